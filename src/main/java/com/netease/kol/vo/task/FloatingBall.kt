/*
 * Describes a floating ball entry with its text, H5 route, type, image and customer-service
 * config, and makes it Parcelable; the write and read sequences must stay aligned field for field.
 */
package com.netease.kol.vo.task

import android.os.Parcel
import android.os.Parcelable
import com.netease.kol.vo.CSBean

data class FloatingBall(

    // 浮球描述
    val floatingBallDesc: String?,

    // 浮球跳转的H5路由
    val floatingBallH5Url: String?,

    // 浮球类型
    val floatingBallType: Int?,

    // 图片地址
    val floatingBallImg: String?,

    // 联系客服配置项
    val csConfig: CSBean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(floatingBallDesc)
        out.writeString(floatingBallH5Url)
        // A null type writes only a 0 flag; otherwise it writes 1 followed by the int, which
        // createFromParcel checks before reading.
        if(floatingBallType == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(floatingBallType) }
        out.writeString(floatingBallImg)
        // csConfig is nested via writeParcelable, so CSBean must itself be Parcelable;
        // createFromParcel reads it back using FloatingBall's class loader.
        out.writeParcelable(csConfig, flags)
    }

    companion object CREATOR : Parcelable.Creator<FloatingBall> {
        override fun createFromParcel(parcel: Parcel): FloatingBall {
            return FloatingBall(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(FloatingBall::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<FloatingBall?> {
            return arrayOfNulls(size)
        }
    }
}
