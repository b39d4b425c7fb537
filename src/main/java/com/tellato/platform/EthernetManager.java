package com.tellato.platform;

import android.os.RemoteException;

import com.tellato.aidl.IEthernetAttribute;

/**
 * 
 * This class used to config Ethernet by dhcp or static.
 * 
 */
public class EthernetManager extends BaseManager {

	/**
	 * Enable or disable ethernet.
	 * 
	 * @param enable
	 *            enable ethernet.true:enable ; false:disable
	 * 
	 * @see #updateEthAttribute(EthernetAttribute attr)
	 */

	public void setEthEnabled(boolean enable) {
		try {
			// Failure is only logged, and the caller gets no indication.
			mSecurityApi.setEthEnabled(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Change IP mode and config.
	 * @param attr
	 * @return return true if set success.
	 */
	public boolean updateEthAttribute(EthernetAttribute attr) {
		try {
			// Field-by-field copy into the parcelable. A field added to either class must be
			// copied here and in getEthAttribute.
			IEthernetAttribute iAttr = new IEthernetAttribute(attr.getMode());
			iAttr.setIP(attr.getIP());
			iAttr.setGateway(attr.getGateway());
			iAttr.setMask(attr.getMask());
			iAttr.setDNS(attr.getDNS());
			iAttr.setDNS2(attr.getDNS2());
			return mSecurityApi.updateEthAttribute(iAttr);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @return current ethernet config, or null if exception.
	 */
	public EthernetAttribute getEthAttribute() {

		try {
			// Only RemoteException is caught; a null result from the service throws
			// NullPointerException to the caller.
			IEthernetAttribute iAttr = mSecurityApi.getEthAttribute();
			EthernetAttribute attr = new EthernetAttribute(iAttr.getMode());
			attr.setIP(iAttr.getIP());
			attr.setGateway(iAttr.getGateway());
			attr.setMask(iAttr.getMask());
			attr.setDNS(iAttr.getDNS());
			attr.setDNS2(iAttr.getDNS2());
			return attr;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
}
