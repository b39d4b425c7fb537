package com.tellato.platform;

import android.os.RemoteException;

import java.util.Locale;

/**
 * Class: LocalePicker.java
 * 
 * @Description: The class is to set Local
 * 
 **/

public class LocalePicker extends BaseManager {
	/**
	 * method setLocale
	 * @fuction: set the current Local language.
	 * @param: Locale l
	 * 
	 **/
	public void setLocale(Locale l) {
		try {
			// Only country and language are passed on, so any variant or script is dropped. A null
			// locale throws before the call.
			mSecurityApi.updateLocale(l.getCountry(),l.getLanguage());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
