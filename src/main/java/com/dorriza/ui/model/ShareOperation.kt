/*
 * Wraps a SharePlatform in an Operation fixed to the name share. writeToParcel stores only the
 * platform, not the inherited name, and CREATOR restores it through the constructor so the name
 * comes back unchanged.
 */
package com.dorriza.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.dorriza.base.model.share.SharePlatform

data class ShareOperation(val sharePlatform: SharePlatform) : Operation("share") {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(sharePlatform, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareOperation> =
            object : Parcelable.Creator<ShareOperation> {
                // Reads the platform with this class's class loader; the !! throws if the parcel
                // held no platform.
                override fun createFromParcel(source: Parcel): ShareOperation =
                    ShareOperation(
                        source.readParcelable<SharePlatform>(ShareOperation::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<ShareOperation?> = arrayOfNulls(size)
            }
    }
}
