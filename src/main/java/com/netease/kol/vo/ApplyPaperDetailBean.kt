/*
 * Defines the detail record for an application and its nested records, all of which can be passed
 * through an Android Parcel. Each type's writeToParcel writes its fields in a fixed order, and its
 * Creator.createFromParcel reads them back in exactly that order. Nested types are written by
 * calling the child's own writeToParcel and read back through the child's CREATOR, so a
 * FlowWorkVos carries its Work items, which carry MultipleWork and DataRecyclerWork items, which
 * carry WorkField items. Nullable lists and nullable primitives are each preceded by a 0/1
 * presence int. Any field added, removed or reordered must change the writer and the matching
 * Creator at the same position, or every later read is misaligned.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level record passed between Android components as a Parcelable. Its primary-constructor
 * parameter order is the order the Creator uses when it passes arguments by position, so
 * reordering parameters here also requires the Creator's constructor call to be reordered.
 */
data class ApplyPaperDetailBean(
    val applyId: Long,
    val applyUserNum: Int,
    val chooseUserNum: Int,
    val creationStyle: String?,
    val currentFlowId: Long,
    val currentStage: String?,
    val endTime: String?,
    val startTime: String?,
    val fileType: String?,
    val flowWorkListVos: List<FlowWorkVos>?,
    val gameId: String?,
    val gameName: String?,
    val isCertified: Boolean,
    val needUpload: Int,
    val nextStage: String?,
    val publishIcon: String?,
    val publishUnit: Int,
    val publisher: String?,
    val quoteType: Int,
    val quoteUnit: String?,
    val remainDays: Int,
    val taskDesc: String?,
    val taskFlowVos: List<TaskFlowVo>?,
    val taskName: String?,
    val userStatus: Int,
    val nextFeedBackTime: String?,
    var taskId: Long,
    val contentTypeList: List<Int>?,
    val expectPublishType: Int,
    val expectPublishTime: String?,
    val quoteMaxNum: String,
    val quoteMinNum: String,
    val quoteDetailType: Int,
    val quoteCustomContent: String,
    val partnerCode: String?,
    val partnerName: String?,
    val supplement: String?,
    val supplementSwitch: Int,
    val quoteSwitch: Int,
    val distributionPlatformSwitch: Int,
    val floatingBallDesc: String?,
    val floatingBallH5Url: String?,
    val floatingBallImg: String?,
    val floatingBallType: Int,
    val csConfigId: Int,
    val applySwitch: Int,
    val taskType: Int?,
    val budgetNum: Double?,
    val singleMaxNum: Double?,
    val mcnName: String?
) : Parcelable {
    // Returns 0 because none of the fields is a file descriptor or another special object that
    // would need a flag in this bitmask.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field, including the nested lists, in one flat stream. Creator.createFromParcel
    // reads the same sequence back field for field, so the two methods must stay aligned exactly.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.applyId)
        dest.writeInt(this.applyUserNum)
        dest.writeInt(this.chooseUserNum)
        dest.writeString(this.creationStyle)
        dest.writeLong(this.currentFlowId)
        dest.writeString(this.currentStage)
        dest.writeString(this.endTime)
        dest.writeString(this.startTime)
        dest.writeString(this.fileType)
        // A nullable list is written as a presence flag, followed by its size and items
        val flowWorkListVos = this.flowWorkListVos
        if (flowWorkListVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(flowWorkListVos.size)
            for (flowWorkVos in flowWorkListVos) {
                // Each item appends its own fields here, inline and with no size prefix of its
                // own. The reader can only find where one item ends because FlowWorkVos.CREATOR
                // consumes exactly what this call wrote.
                flowWorkVos.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.gameId)
        dest.writeString(this.gameName)
        // Parcel has no boolean write here, so the flag is stored as the int 1 or 0. The Creator
        // turns any nonzero value back into true.
        dest.writeInt(if (this.isCertified) 1 else 0)
        dest.writeInt(this.needUpload)
        dest.writeString(this.nextStage)
        dest.writeString(this.publishIcon)
        dest.writeInt(this.publishUnit)
        dest.writeString(this.publisher)
        dest.writeInt(this.quoteType)
        dest.writeString(this.quoteUnit)
        dest.writeInt(this.remainDays)
        dest.writeString(this.taskDesc)
        // Uses the same flag, size and items layout as flowWorkListVos. Each TaskFlowVo writes its
        // five fields in sequence.
        val taskFlowVos = this.taskFlowVos
        if (taskFlowVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taskFlowVos.size)
            for (taskFlowVo in taskFlowVos) {
                taskFlowVo.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.taskName)
        dest.writeInt(this.userStatus)
        dest.writeString(this.nextFeedBackTime)
        dest.writeLong(this.taskId)
        // The ints are written directly, without a nested writer. For example, [2, 5] writes 1, 2,
        // 2, 5, which is four ints. An empty list writes 1, 0, and null writes only 0, so empty
        // and null stay distinct after the round trip.
        val contentTypeList = this.contentTypeList
        if (contentTypeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contentTypeList.size)
            for (contentType in contentTypeList) {
                dest.writeInt(contentType)
            }
        }
        dest.writeInt(this.expectPublishType)
        dest.writeString(this.expectPublishTime)
        // quoteMaxNum, quoteMinNum and quoteCustomContent are declared non-null Strings, so a real
        // string is always written for them. The Creator depends on that when it applies !! to the
        // values it reads.
        dest.writeString(this.quoteMaxNum)
        dest.writeString(this.quoteMinNum)
        dest.writeInt(this.quoteDetailType)
        dest.writeString(this.quoteCustomContent)
        dest.writeString(this.partnerCode)
        dest.writeString(this.partnerName)
        dest.writeString(this.supplement)
        dest.writeInt(this.supplementSwitch)
        dest.writeInt(this.quoteSwitch)
        dest.writeInt(this.distributionPlatformSwitch)
        dest.writeString(this.floatingBallDesc)
        dest.writeString(this.floatingBallH5Url)
        dest.writeString(this.floatingBallImg)
        dest.writeInt(this.floatingBallType)
        dest.writeInt(this.csConfigId)
        dest.writeInt(this.applySwitch)
        // Writes a nullable Int as a presence flag followed by the value. null takes one int, and
        // 7 takes two ints (1, 7). The reader must check the flag before it reads any value.
        val taskType = this.taskType
        if (taskType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taskType)
        }
        // Uses the same flag-then-value layout as taskType, but the payload is a double. A null
        // budgetNum writes only the int 0 and no double.
        val budgetNum = this.budgetNum
        if (budgetNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(budgetNum)
        }
        val singleMaxNum = this.singleMaxNum
        if (singleMaxNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(singleMaxNum)
        }
        // This is the last field written, so the Creator must also read mcnName last.
        dest.writeString(this.mcnName)
    }

    // Rebuilds an ApplyPaperDetailBean by reading each field in the order writeToParcel wrote it.
    // Every read advances the Parcel's position, so the sequence of local vals mirrors the writer
    // line for line.
    class Creator : Parcelable.Creator<ApplyPaperDetailBean> {
        override fun createFromParcel(source: Parcel): ApplyPaperDetailBean {
            val applyId = source.readLong()
            val applyUserNum = source.readInt()
            val chooseUserNum = source.readInt()
            val creationStyle = source.readString()
            val currentFlowId = source.readLong()
            val currentStage = source.readString()
            val endTime = source.readString()
            val startTime = source.readString()
            val fileType = source.readString()
            // A flag of 0 means the list was null. Otherwise the reader takes the size and then
            // that many items. A written empty list (1, 0) comes back as an empty ArrayList, not
            // null.
            val flowWorkListVos = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // Presizes the ArrayList to the count read from the parcel. FlowWorkVos.CREATOR
                // then reads each item, consuming its nested Work lists before the next item
                // starts.
                ArrayList<FlowWorkVos>(size).also { list ->
                    repeat(size) { list.add(FlowWorkVos.CREATOR.createFromParcel(source)) }
                }
            }
            val gameId = source.readString()
            val gameName = source.readString()
            // Any nonzero int becomes true, which matches the 1/0 written for isCertified.
            val isCertified = source.readInt() != 0
            val needUpload = source.readInt()
            val nextStage = source.readString()
            val publishIcon = source.readString()
            val publishUnit = source.readInt()
            val publisher = source.readString()
            val quoteType = source.readInt()
            val quoteUnit = source.readString()
            val remainDays = source.readInt()
            val taskDesc = source.readString()
            val taskFlowVos = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<TaskFlowVo>(size).also { list ->
                    repeat(size) { list.add(TaskFlowVo.CREATOR.createFromParcel(source)) }
                }
            }
            val taskName = source.readString()
            val userStatus = source.readInt()
            val nextFeedBackTime = source.readString()
            val taskId = source.readLong()
            // Reads each element as a raw int, matching the direct writeInt calls in the writer.
            // With the stream 1, 2, 2, 5 this produces [2, 5].
            val contentTypeList = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) { add(source.readInt()) }
                }
            }

            val expectPublishType = source.readInt()
            val expectPublishTime = source.readString()
            // readString returns String?, so these values stay nullable here until the constructor
            // call asserts them non-null.
            val quoteMaxNum = source.readString()
            val quoteMinNum = source.readString()
            val quoteDetailType = source.readInt()
            val quoteCustomContent = source.readString()
            val partnerCode = source.readString()
            val partnerName = source.readString()
            val supplement = source.readString()
            val supplementSwitch = source.readInt()
            val quoteSwitch = source.readInt()
            val distributionPlatformSwitch = source.readInt()
            val floatingBallDesc = source.readString()
            val floatingBallH5Url = source.readString()
            val floatingBallImg = source.readString()
            val floatingBallType = source.readInt()
            val csConfigId = source.readInt()
            val applySwitch = source.readInt()
            // The flag is read first, and the value is read only when the flag is nonzero. This
            // mirrors the writer, which emits the value only for non-null fields.
            val taskType = if (source.readInt() == 0) null else source.readInt()
            val budgetNum = if (source.readInt() == 0) null else source.readDouble()
            val singleMaxNum = if (source.readInt() == 0) null else source.readDouble()
            val mcnName = source.readString()

            // Arguments are passed by position in declaration order. The !! on quoteMaxNum,
            // quoteMinNum and quoteCustomContent restores the non-null type, relying on the writer
            // having stored non-null strings there.
            return ApplyPaperDetailBean(
                applyId,
                applyUserNum,
                chooseUserNum,
                creationStyle,
                currentFlowId,
                currentStage,
                endTime,
                startTime,
                fileType,
                flowWorkListVos,
                gameId,
                gameName,
                isCertified,
                needUpload,
                nextStage,
                publishIcon,
                publishUnit,
                publisher,
                quoteType,
                quoteUnit,
                remainDays,
                taskDesc,
                taskFlowVos,
                taskName,
                userStatus,
                nextFeedBackTime,
                taskId,
                contentTypeList,
                expectPublishType,
                expectPublishTime,
                quoteMaxNum!!,
                quoteMinNum!!,
                quoteDetailType,
                quoteCustomContent!!,
                partnerCode,
                partnerName,
                supplement,
                supplementSwitch,
                quoteSwitch,
                distributionPlatformSwitch,
                floatingBallDesc,
                floatingBallH5Url,
                floatingBallImg,
                floatingBallType,
                csConfigId,
                applySwitch, taskType, budgetNum, singleMaxNum, mcnName
            )
        }

        /**
         * Returns an array of nulls of the requested length, which the framework fills when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ApplyPaperDetailBean?> {
            return arrayOfNulls(size)
        }

    }

    // Android finds a Parcelable's creator through a static field named CREATOR. @JvmField exposes
    // this companion property as that static field instead of as a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyPaperDetailBean> = Creator()

    }

    // Nested Parcelable for one task flow entry: three nullable strings, a non-null
    // subStageProcess and an int status.
    data class TaskFlowVo(
        val endTime: String?,
        val startTime: String?,
        val subStageName: String?,
        val subStageProcess: String,
        val status: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the five fields in declaration order, with no presence flags, because writeString
         * can store null strings itself.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.endTime)
            dest.writeString(this.startTime)
            dest.writeString(this.subStageName)
            dest.writeString(this.subStageProcess)
            dest.writeInt(this.status)
        }

        class Creator : Parcelable.Creator<TaskFlowVo> {

            override fun createFromParcel(source: Parcel): TaskFlowVo {
                val endTime = source.readString()
                val startTime = source.readString()
                val subStageName = source.readString()
                val subStageProcess = source.readString()
                val status = source.readInt()

                // subStageProcess is read as String? and asserted non-null, which matches its
                // non-null declaration and the writer storing a real string for it.
                return TaskFlowVo(endTime, startTime, subStageName, subStageProcess!!, status)
            }

            override fun newArray(size: Int): Array<TaskFlowVo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaskFlowVo> = Creator()

        }

    }

    // Nested Parcelable for one flow work entry. Its workList holds Work items, each serialized
    // inline by Work.writeToParcel.
    data class FlowWorkVos(
        val flowId: Long,
        val workId: Long,
        val status: Int,
        val subStageName: String?,
        var workDesc: String?,
        val workList: List<Work>?,
        val worksStageType: Int,

    ) : Parcelable {

        /**
         * One work version inside a FlowWorkVos. It carries two nullable nested lists,
         * multipleWorks and dataRecycleWorkList, each encoded as flag, size and items.
         */
        data class Work(
            val createTime: String?,
            val multipleWorks: List<MultipleWork>?,
            val remark: String?,
            val status: Int,
            val versionNum: Int,
            val workDesc: String?,
            val fpLinkVisibleOpt: Int,
            val dataRecycleWorkList: List<DataRecyclerWork>?,
            var worksStageType: Int
        ) : Parcelable {

            /**
             * Leaf Parcelable made of four nullable strings and one int, written and read in
             * declaration order.
             */
            data class MultipleWork(
                val fileType: String?,
                val title: String?,
                val url: String?,
                val cover: String?,
                var fpLinkVisibleOpt: Int,
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(this.fileType)
                    dest.writeString(this.title)
                    dest.writeString(this.url)
                    dest.writeString(this.cover)
                    dest.writeInt(this.fpLinkVisibleOpt)
                }

                class Creator : Parcelable.Creator<MultipleWork> {
                    /**
                     * Reads the four strings and then the int, in the same order as writeToParcel
                     * above, and passes them to the constructor by position.
                     */
                    override fun createFromParcel(source: Parcel): MultipleWork {
                        val fileType = source.readString()
                        val title = source.readString()
                        val url = source.readString()
                        val cover = source.readString()
                        val fpLinkVisibleOpt = source.readInt()
                        return MultipleWork(fileType, title, url, cover, fpLinkVisibleOpt)
                    }

                    override fun newArray(size: Int): Array<MultipleWork?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<MultipleWork> = Creator()

                }
            }

            /**
             * Parcelable for one data-recycling work entry. It mixes a nullable Int, a nullable
             * string list and a nullable list of WorkField, each with its own encoding.
             */
            data class DataRecyclerWork(
                val workType: Int?,
                val workTitle: String?,
                val workUrl: String?,
                val workCoverUrlList: List<String>?,
                val platformCode: String?,
                val worksFieldList: List<WorkField>?,
                var workPlatformName: String?,
                var fpLinkVisibleOpt: Int
            ) : Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Leaf Parcelable made of three nullable strings.
                 */
                data class WorkField(
                    val fieldKey: String?,
                    val fieldValue: String?,
                    val fieldName: String?
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(this.fieldKey)
                        dest.writeString(this.fieldValue)
                        dest.writeString(this.fieldName)
                    }

                    class Creator : Parcelable.Creator<WorkField> {
                        override fun createFromParcel(source: Parcel): WorkField {
                            // Kotlin evaluates arguments left to right, so the three reads fill
                            // fieldKey, fieldValue and fieldName in the order they were written.
                            // Swapping parameters here would silently swap the values.
                            return WorkField(
                                source.readString(),
                                source.readString(),
                                source.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<WorkField?> {
                            return arrayOfNulls(size)
                        }

                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<WorkField> = Creator()

                    }
                }

                /**
                 * Writes workType as a flag followed by the value when it is present, the same
                 * encoding as ApplyPaperDetailBean.taskType.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    val workType = this.workType
                    if (workType == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(workType)
                    }
                    dest.writeString(this.workTitle)
                    dest.writeString(this.workUrl)
                    // writeStringList stores its own length and writes -1 for a null list, so no
                    // separate presence flag is written here. createStringArrayList in the Creator
                    // reads that layout back, including null.
                    dest.writeStringList(this.workCoverUrlList)
                    dest.writeString(this.platformCode)
                    // A null list writes only 0. Otherwise the writer emits 1, the size, and then
                    // each WorkField's three strings.
                    val worksFieldList = this.worksFieldList
                    if (worksFieldList == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(worksFieldList.size)
                        for (workField in worksFieldList) {
                            workField.writeToParcel(dest, flags)
                        }
                    }
                    dest.writeString(this.workPlatformName)
                    dest.writeInt(this.fpLinkVisibleOpt)
                }

                class Creator : Parcelable.Creator<DataRecyclerWork> {
                    override fun createFromParcel(source: Parcel): DataRecyclerWork {
                        // Reads the flag first and reads the int only if the flag is nonzero,
                        // matching the writer.
                        val workType = if (source.readInt() == 0) null else source.readInt()
                        val workTitle = source.readString()
                        val workUrl = source.readString()
                        val workCoverUrlList = source.createStringArrayList()
                        val platformCode = source.readString()
                        // A flag of 0 gives null. Otherwise the reader builds an ArrayList of the
                        // read size, filled through WorkField.CREATOR.
                        val worksFieldList = if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            ArrayList<WorkField>(size).apply {
                                repeat(size) { add(WorkField.CREATOR.createFromParcel(source)) }
                            }
                        }
                        val workPlatformName = source.readString()
                        val fpLinkVisibleOpt = source.readInt()
                        return DataRecyclerWork(
                            workType,
                            workTitle,
                            workUrl,
                            workCoverUrlList,
                            platformCode,
                            worksFieldList,
                            workPlatformName,
                            fpLinkVisibleOpt
                        )
                    }

                    override fun newArray(size: Int): Array<DataRecyclerWork?> {
                        return arrayOfNulls(size)
                    }

                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DataRecyclerWork> = Creator()

                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes createTime first, then the multipleWorks block, then the scalars, then the
             * dataRecycleWorkList block, then worksStageType. The Creator below follows this exact
             * sequence.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.createTime)
                val multipleWorks = this.multipleWorks
                if (multipleWorks == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(multipleWorks.size)
                    for (multipleWork in multipleWorks) {
                        multipleWork.writeToParcel(dest, flags)
                    }
                }
                dest.writeString(this.remark)
                dest.writeInt(this.status)
                dest.writeInt(this.versionNum)
                dest.writeString(this.workDesc)
                // fpLinkVisibleOpt is written between workDesc and the dataRecycleWorkList block.
                // The reader takes it at that same point, before the list flag.
                dest.writeInt(this.fpLinkVisibleOpt)
                val dataRecycleWorkList = this.dataRecycleWorkList
                if (dataRecycleWorkList == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(dataRecycleWorkList.size)
                    for (dataRecyclerWork in dataRecycleWorkList) {
                        // Each DataRecyclerWork writes its nested WorkField list inline, so the
                        // stream for one Work can hold several levels of flag, size and items
                        // blocks in a row.
                        dataRecyclerWork.writeToParcel(dest, flags)
                    }
                }
                dest.writeInt(this.worksStageType)
            }

            class Creator : Parcelable.Creator<Work> {
                /**
                 * Reads the Work fields in the writer's order. Each nested list is rebuilt through
                 * its child's CREATOR, so the position after this call is just past the last
                 * nested item.
                 */
                override fun createFromParcel(source: Parcel): Work {
                    val createTime = source.readString()
                    val multipleWorks = if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        ArrayList<MultipleWork>(size).also { list ->
                            repeat(size) { list.add(MultipleWork.CREATOR.createFromParcel(source)) }
                        }
                    }
                    val remark = source.readString()
                    val status = source.readInt()
                    val versionNum = source.readInt()
                    val workDesc = source.readString()
                    val fpLinkVisibleOpt = source.readInt()
                    // A flag of 0 gives null. Otherwise the reader takes the size and reads that
                    // many DataRecyclerWork items.
                    val dataRecycleWorkList = if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        ArrayList<DataRecyclerWork>(size).also { list ->
                            repeat(size) { list.add(DataRecyclerWork.CREATOR.createFromParcel(source)) }
                        }
                    }
                    val worksStageType = source.readInt()
                    return Work(
                        createTime,
                        multipleWorks,
                        remark,
                        status,
                        versionNum,
                        workDesc,
                        fpLinkVisibleOpt,
                        dataRecycleWorkList,
                        worksStageType
                    )
                }

                override fun newArray(size: Int): Array<Work?> {
                    return arrayOfNulls(size)
                }

            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Work> = Creator()

            }

        }

        /**
         * Returns 0, so no special objects are flagged for FlowWorkVos.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the ids and status, then the two strings, then the workList block, then
         * worksStageType. workDesc is a var, so whatever value it holds at write time is the value
         * stored.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(this.flowId)
            dest.writeLong(this.workId)
            dest.writeInt(this.status)
            dest.writeString(this.subStageName)
            dest.writeString(this.workDesc)
            val workList = this.workList
            if (workList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(workList.size)
                for (work in workList) {
                    work.writeToParcel(dest, flags)
                }
            }
            dest.writeInt(this.worksStageType)
        }

        /**
         * Reads FlowWorkVos fields in the writer's order and delegates each Work item to
         * Work.CREATOR.
         */
        class Creator : Parcelable.Creator<FlowWorkVos> {
            override fun createFromParcel(source: Parcel): FlowWorkVos {
                val flowId = source.readLong()
                val workId = source.readLong()
                val status = source.readInt()
                val subStageName = source.readString()
                val workDesc = source.readString()
                // A flag of 0 means null. Otherwise the reader takes the size and reads that many
                // Work items, each of which may in turn read its own nested lists.
                val workList = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<Work>(size).also { list ->
                        repeat(size) { list.add(Work.CREATOR.createFromParcel(source)) }
                    }
                }
                val worksStageType = source.readInt()
                return FlowWorkVos(
                    flowId,
                    workId,
                    status,
                    subStageName,
                    workDesc,
                    workList,
                    worksStageType
                )
            }

            override fun newArray(size: Int): Array<FlowWorkVos?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Exposes this nested type's creator as the static CREATOR field. The outer Creator calls
         * it by name as FlowWorkVos.CREATOR.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlowWorkVos> = Creator()

        }
    }

}
