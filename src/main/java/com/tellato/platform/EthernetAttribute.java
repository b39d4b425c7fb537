package com.tellato.platform;

/**
 * 
 * This class used to obj Ethernet config.
 * 
 */
public class EthernetAttribute {
	private int mMode;
	/**
	 * The address fields stay null unless set, and nulls are passed to the service as they are.
	 */
	private String mIP;
	private String mGateWay;
	private String mMask;
	private String mDNS;
	private String mDNS2;

	/**
	 * Passed unchanged as the mode of IEthernetAttribute; the constructor does not check the
	 * value, so any int is accepted.
	 */
	public static final int ETH_MODE_DHCP = 0;
	public static final int ETH_MODE_STATIC = 1;

	/**
	 * @param mode
	 *            {@link #ETH_MODE_DHCP}, {@link #ETH_MODE_STATIC}
	 */
	public EthernetAttribute(int mode) {
		super();
		this.mMode = mode;
	}

	public void setIP(String mIP) {
		this.mIP = mIP;
	}

	public void setGateway(String mGateWay) {
		this.mGateWay = mGateWay;
	}

	public void setDNS(String mDNS) {
		this.mDNS = mDNS;
	}

	public void setDNS2(String mDNS2) {
		this.mDNS2 = mDNS2;
	}

	public void setMask(String mMask) {
		this.mMask = mMask;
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

	/**
	 * @return {@link #ETH_MODE_DHCP} or {@link #ETH_MODE_STATIC}
	 */
	public int getMode() {
		return mMode;
	}

}
