/*
 * Country carries many descriptive fields and implements Parcelable, so a value can be flattened
 * into a Parcel and rebuilt later. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. A Parcel stores no field names, so
 * these two methods must always change together.
 */
package com.example.myapplication.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val name: String,
    val officialName: String,
    val flagUrl: String,
    val capital: String,
    val region: String,
    val population: Long,
    val area: Double,
    val timezones: List<String>, // List of timezones
    val currency: String,
    val callingCode: String, // International calling code
    val internetTLD: String, // Internet top-level domain
    val drivingSide: String, // Side of the road cars drive on
    val latitude: Double, // Latitude
    val longitude: Double, // Longitude
    val languages: List<String>, // List of languages spoken
    val gdp: Double,
    val government: String // Form of government
) : Parcelable {

    /**
     * Strings use writeString and lists use writeStringList, so any new field needs a matching
     * read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(officialName)
        parcel.writeString(flagUrl)
        parcel.writeString(capital)
        parcel.writeString(region)
        parcel.writeLong(population)
        parcel.writeDouble(area)
        parcel.writeStringList(timezones)
        parcel.writeString(currency)
        parcel.writeString(callingCode)
        parcel.writeString(internetTLD)
        parcel.writeString(drivingSide)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeStringList(languages)
        parcel.writeDouble(gdp)
        parcel.writeString(government)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Country> {
        /**
         * Each !! turns the nullable read into the non-null property type. If the reads and writes
         * fall out of order, values shift and this method can throw.
         */
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.createStringArrayList()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
