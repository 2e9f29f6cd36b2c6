/*
 * One click listener picks its action from kind. With 0 it opens a work snapshot for a good work,
 * and with 1 it confirms the selected subject of a task-subject dialog. Any other value calls the
 * adapter's like-click callback with false and the referenced post item. target and payload are
 * cast per kind, so they must match the kind given.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.view.View
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class ClickHandler9(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val context = target as Context
                val work = payload as QueryGoodWorkReponseList.GoodWork
                WorkSnapshotActivity.start(context, work.id, null, null)
            }
            1 -> {
                val adapter = target as TaskSubjectAdapter
                val fragment = payload as TaskSubjectFragment
                // Only the first selected item counts; with none selected the dialog just closes.
                val selectedSubject = adapter.list.firstOrNull { (it as TaskSubjectVo).isSelected } as TaskSubjectVo?
                if (selectedSubject == null) {
                    fragment.dismissAllowingStateLoss()
                } else {
                    // Status 1 hands the subject to onSubjectSelected and closes the dialog.
                    // Status 2 and every other status each show their own message and keep the
                    // dialog open.
                    when (selectedSubject.status) {
                        1 -> {
                            fragment.onSubjectSelected?.invoke(selectedSubject)
                            fragment.dismissAllowingStateLoss()
                        }
                        2 -> {
                            SourceBuffers.showToast(fragment.getString(R.string.string_09e6))
                        }
                        else -> {
                            SourceBuffers.showToast(fragment.getString(R.string.string_09e7))
                        }
                    }
                }
            }
            else -> {
                val adapter = target as CommunityPostListAdapter
                @Suppress("UNCHECKED_CAST")
                val ref = payload as Ref.ObjectRef<CommunityPostItemBean>
                // Nothing happens when no like listener is set; element must be non-null by this
                // point.
                adapter.onLikeClickListener?.let { it(false, ref.element!!) }
            }
        }
    }
}
