/*
 * Carries an audio track's name and index to and from the remote service as a Parcelable.
 * writeToParcel writes the name and then the index. CREATOR reads them back in that same order, so
 * both sides must change together or the fields come back scrambled.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This class used to store audio info.
 *
 */
public class IAudioFormat implements Parcelable {
	public String mAudioName;
	public int mAudioIndex;

	public IAudioFormat(String name, int index) {
		this.mAudioName = name;
		this.mAudioIndex = index;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mAudioName);
		dest.writeInt(mAudioIndex);
	}

	public static final Parcelable.Creator<IAudioFormat> CREATOR = new Parcelable.Creator<IAudioFormat>() {
		public IAudioFormat createFromParcel(Parcel in) {
			String name = in.readString();
			int index = in.readInt();
			return new IAudioFormat(name, index);
		}

		public IAudioFormat[] newArray(int size) {
			return new IAudioFormat[size];
		}
	};
}
