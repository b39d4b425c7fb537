/*
 * Parcelable copy of an Ethernet configuration: a mode plus IP, gateway, mask and two DNS strings.
 * EthernetManager fills it from EthernetAttribute before sending it to the remote service and
 * unpacks it after receiving one. The mode is fixed at construction, and each string stays null
 * until its setter is called; null strings survive the Parcel round trip.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This class used to store Ethernet config.
 *
 */
public class IEthernetAttribute implements Parcelable {
	private int mMode;
	private String mIP;
	private String mGateWay;
	private String mMask;
	private String mDNS;
	private String mDNS2;

	public IEthernetAttribute(int mode) {
		this.mMode = mode;
	}

	public void setIP(String ip) {
		this.mIP = ip;
	}

	public void setGateway(String gateway) {
		this.mGateWay = gateway;
	}

	public void setDNS(String dns) {
		this.mDNS = dns;
	}

	public void setDNS2(String dns2) {
		this.mDNS2 = dns2;
	}

	public void setMask(String mask) {
		this.mMask = mask;
	}

	public String getIP() {
		return mIP;
	}

	public String getGateway() {
		return mGateWay;
	}

	public String getDNS() {
		return mDNS;
	}

	public String getDNS2() {
		return mDNS2;
	}

	public String getMask() {
		return mMask;
	}

	public int getMode() {
		return mMode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<IEthernetAttribute> CREATOR = new Parcelable.Creator<IEthernetAttribute>() {
		@Override
		public IEthernetAttribute createFromParcel(Parcel source) {
			// Fields are read in exactly the order writeToParcel writes them: mode, IP, gateway,
			// mask, DNS, DNS2. On the wire the mask sits before the DNS entries, even though its
			// setter is declared last.
			int mode = source.readInt();
			String ip = source.readString();
			String gateway = source.readString();
			String mask = source.readString();
			String dns = source.readString();
			String dns2 = source.readString();
			IEthernetAttribute attribute = new IEthernetAttribute(mode);
			attribute.setIP(ip);
			attribute.setGateway(gateway);
			attribute.setMask(mask);
			attribute.setDNS(dns);
			attribute.setDNS2(dns2);
			return attribute;
		}

		@Override
		public IEthernetAttribute[] newArray(int size) {
			return new IEthernetAttribute[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any reordering here must be mirrored in createFromParcel.
		dest.writeInt(mMode);
		dest.writeString(mIP);
		dest.writeString(mGateWay);
		dest.writeString(mMask);
		dest.writeString(mDNS);
		dest.writeString(mDNS2);
	}
}
