/*
 * Plain holder for an Ethernet configuration on the SDK side: a mode plus IP, gateway, mask and
 * two DNS strings. EthernetManager copies it field by field to and from IEthernetAttribute for the
 * remote service.
 */
package com.tellato.platform;

/**
 * 
 * This class used to obj Ethernet config.
 * 
 */
public class EthernetAttribute {
	private int mMode;
	private String mIP;
	private String mGateWay;
	private String mMask;
	private String mDNS;
	private String mDNS2;

	public static final int ETH_MODE_DHCP = 0;
	public static final int ETH_MODE_STATIC = 1;

	/**
	 * @param mode
	 *            {@link #ETH_MODE_DHCP}, {@link #ETH_MODE_STATIC}
	 */
	public EthernetAttribute(int mode) {
		super();
		// The mode is stored as given, without checking it against ETH_MODE_DHCP or
		// ETH_MODE_STATIC. The string fields stay null until set.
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

	/**
	 * @return {@link #ETH_MODE_DHCP} or {@link #ETH_MODE_STATIC}
	 */
	public int getMode() {
		return mMode;
	}

}
