package com.tellato.platform;

/**
 * 
 * This class used to store the display resolution.
 * 
 */
public class DisplayResolution {
	/**
	 * Caller-side holder mirroring IDisplayResolution; it is not Parcelable.
	 */
	private int mType;
	private String mModeName;

	public DisplayResolution(int type, String modeName) {
		super();
		this.mType = type;
		this.mModeName = modeName;
	}

	public int getType() {
		return mType;
	}

	public String getModeName() {
		return mModeName;
	}
}
