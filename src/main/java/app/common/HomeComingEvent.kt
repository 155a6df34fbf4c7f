/*
 * Makes the homecoming screen's two kinds of input Parcelable so they can travel in a Bundle. Each
 * subclass writes its fields in a fixed order, and its CREATOR, built by the shared creator
 * helper, reads them back in that same order. Changing one side without the other corrupts every
 * later field.
 */
package app.common

import android.os.Parcel
import android.os.Parcelable

/**
 * What the homecoming screen shows: a price result to share, or an event with its emoji.
 */
sealed class HomeComingEvent : Parcelable {

    data class ShareEvent(val timestamp: Long, val price: Double, val amount: Double) : HomeComingEvent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(timestamp)
            parcel.writeDouble(price)
            parcel.writeDouble(amount)
        }

        companion object {
            @JvmField
            val CREATOR = creator { ShareEvent(it.readLong(), it.readDouble(), it.readDouble()) }
        }
    }

    data class ResultEvent(val emoji: String, val text: String, val isError: Boolean) : HomeComingEvent() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(emoji)
            parcel.writeString(text)
            // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats
            // any non-zero value as true.
            parcel.writeInt(if (isError) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = creator { ResultEvent(it.readString()!!, it.readString()!!, it.readInt() != 0) }
        }
    }

    override fun describeContents(): Int = 0
}

/**
 * reified T lets arrayOfNulls build a typed array for newArray. crossinline is needed because read
 * is called from inside the anonymous object.
 */
private inline fun <reified T> creator(crossinline read: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = read(parcel)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
