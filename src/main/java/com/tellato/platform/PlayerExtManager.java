package com.tellato.platform;

import android.os.RemoteException;

/**
 * Class: PlayerExtManager.java
 * 
 */

public class PlayerExtManager extends BaseManager {

	/**
	 * method setPlayingBufferSize
	 * @fuction: set player buffer.
	 * @param: int bufferSize
	 * @return: null
	 **/
	public void setPlayingBufferSize(int bufferSize) {
		try {
			// bufferSize goes to the service unchecked.
			mSecurityApi.setPlayingBufferSize(bufferSize);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * method getPlayingBufferSize
	 * @fuction: get the percentag of playing buffer.
	 * @param: null
	 * @return: percentage size of player buffer
	 **/
	public int getPlayingBufferSize() {
		try {
			return mSecurityApi.getPlayingBufferSize();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// -1 signals a failed service call and is never a buffer percentage.
		return -1;
	}

	/**
	 * method fastward
	 * @fuction: fast forward of the current play.
	 * @param: int  speed
	 * @return: null.
	 **/
	public void fastward(int speed) {
		try {
			// Speed is sent unchecked, and playback keeps this speed until stopFFFB is called.
			mSecurityApi.fastward(speed);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * method backward
	 * @fuction: fast backward of the current play.
	 * @param: int  speed
	 * @return: null.
	 **/
	public void backward(int speed) {
		try {
			mSecurityApi.backward(speed);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * method stopFFFB
	 * @fuction: stop fast forward or backward.
	 * @param: null
	 * @return: null
	 **/
	public void stopFFFB() {
		try {
			mSecurityApi.stopFFFB();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * method reset
	 * @fuction: reset the playing state by stopping fast forward or backward.
	 * @param: null
	 * @return: null
	 * 
	 **/
	public void reset() {
		// Resetting only stops fast forward or backward and leaves the buffer size as it is.
		stopFFFB();
	}

}
