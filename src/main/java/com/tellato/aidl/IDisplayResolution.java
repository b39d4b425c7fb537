/*
 * Parcelable form of a display resolution, made of a type code and a mode name. DisplayManager
 * builds it from DisplayResolution before calling the remote service and turns it back afterwards.
 * Both fields are set only in the constructor and are read through getters, so an instance does
 * not change after it is made.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This class used to store display resolution info.
 *
 */
public class IDisplayResolution implements Parcelable {
	private int mType;
	private String mModeName;

	public IDisplayResolution(int type, String modeName) {
		this.mType = type;
		this.mModeName = modeName;
	}

	public int getType() {
		return mType;
	}

	public String getModeName() {
		return mModeName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<IDisplayResolution> CREATOR = new Parcelable.Creator<IDisplayResolution>() {
		@Override
		public IDisplayResolution createFromParcel(Parcel source) {
			int type = source.readInt();
			String modeName = source.readString();
			return new IDisplayResolution(type, modeName);
		}

		@Override
		public IDisplayResolution[] newArray(int size) {
			return new IDisplayResolution[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the int and then the string, matching the read order in createFromParcel.
		dest.writeInt(mType);
		dest.writeString(mModeName);
	}

}
