/*
 * Adjusts the four screen border margins through the remote service one side at a time, and reads
 * each side's current value back. Every call goes through mSecurityApi, which BaseManager sets
 * only once init succeeds, so init must complete before any method is used. The zoom-out methods
 * first read the side's current value, then refuse or shrink the step so that value does not go
 * below SCREEN_MIN_RATE. The zoom-in methods pass the step straight to the service with no such
 * check. A true result only means the remote call returned without a RemoteException.
 */
package com.tellato.platform;

import android.os.RemoteException;

import com.tellato.tool.Debug;

/**
 * 
 * This class used to adjust border margin<br>
 * 1.Border shrink[zoom in]: Pull in the border <br>
 * 2.Border widened[zoom out]: Pull out the border <br>
 * 
 */
public class DisplayPosition extends BaseManager {

	private static final String TAG = "PLATFORM_SDK";
	/**
	 * Floor for a side's value on the zoom-out path. A side already at or below 30 is left alone,
	 * and a larger step is cut so the result lands exactly on 30.
	 */
	private static final int SCREEN_MIN_RATE = 30;

	/**
	 * left border -1
	 */
	public boolean leftZoomIn() {
		try {
			// Single-step variant; no floor or ceiling check is made here.
			mSecurityApi.leftZoomIn(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * left border +1
	 */
	public boolean leftZoomOut() {
		try {
			int currentLeftZoom = mSecurityApi.getCurrentLeftZoom();
			// At or below the floor nothing is sent and false is returned. This single-step path
			// has no clamp, since one step down from above 30 can at most reach 30.
			if (currentLeftZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom in, now is minimal");
				return false;
			}
			mSecurityApi.leftZoomOut(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * left border -x
	 * 
	 * @param amount x
	 */
	public boolean leftZoomIn(int amount) {
		try {
			// Only negative steps are rejected; zero is accepted and forwarded to the service.
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}
			mSecurityApi.leftZoomIn(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * left border +x
	 * @param amount x
	 */
	public boolean leftZoomOut(int amount) {
		try {
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}

			int currentLeftZoom = mSecurityApi.getCurrentLeftZoom();
			Debug.i("getCurrentLeftZoom: " + currentLeftZoom);
			if (currentLeftZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom out, now is minimal");
				return false;
			}

			// Clamps the step so the side stops at the floor. For example, current 35 with amount
			// 10 gives 35 - 10 = 25, which is below 30, so amount becomes 35 - 30 = 5.
			if (currentLeftZoom - amount < SCREEN_MIN_RATE) {
				amount = currentLeftZoom - SCREEN_MIN_RATE;
			}
			mSecurityApi.leftZoomOut(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @return current left border size
	 */
	public int getCurrentLeftZoom() {
		try {
			return mSecurityApi.getCurrentLeftZoom();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// -1 is returned when the remote call throws.
		return -1;
	}

	/**
	 * right border -1
	 */
	public boolean rightZoomIn() {
		try {
			mSecurityApi.rightZoomIn(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * right border +1
	 */
	public boolean rightZoomOut() {
		try {
			int currentRightZoom = mSecurityApi.getCurrentRightZoom();
			Debug.i("getCurrentRightZoom: " + currentRightZoom);
			// Same floor check as the left side, using the right side's own value.
			if (currentRightZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom in, now is minimal");
				return false;
			}
			mSecurityApi.rightZoomOut(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * right border -x
	 * @param amount x
	 */
	public boolean rightZoomIn(int amount) {
		try {
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}

			mSecurityApi.rightZoomIn(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * right border +x
	 * @param amount x
	 */
	public boolean rightZoomOut(int amount) {
		try {
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}
			int currentRightZoom = mSecurityApi.getCurrentRightZoom();
			Debug.i("getCurrentRightZoom: " + currentRightZoom);
			if (currentRightZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom out, now is minimal");
				return false;
			}

			// Same clamp as leftZoomOut(int): current 40 with amount 15 gives 25, so the step
			// becomes 10.
			if (currentRightZoom - amount < SCREEN_MIN_RATE) {
				amount = currentRightZoom - SCREEN_MIN_RATE;
			}
			mSecurityApi.rightZoomOut(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @return current right border size
	 */
	public int getCurrentRightZoom() {
		try {
			return mSecurityApi.getCurrentRightZoom();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * top border -1
	 */
	public boolean topZoomIn() {
		try {
			mSecurityApi.topZoomIn(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * top border +1
	 */
	public boolean topZoomOut() {
		try {
			int currentTopZoom = mSecurityApi.getCurrentTopZoom();
			Debug.i("getCurrentTopZoom: " + currentTopZoom);
			// The top side follows the same floor rule as left and right.
			if (currentTopZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom in, now is minimal");
				return false;
			}
			mSecurityApi.topZoomOut(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * top border -x
	 * @param amount
	 */
	public boolean topZoomIn(int amount) {
		try {
			// Negative steps are rejected before any remote call; the top value is not read on
			// this path.
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}
			mSecurityApi.topZoomIn(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * top border +x
	 * @param amount
	 */
	public boolean topZoomOut(int amount) {
		try {
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}
			int currentTopZoom = mSecurityApi.getCurrentTopZoom();
			Debug.i("getCurrentTopZoom: " + currentTopZoom);
			if (currentTopZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom in, now is minimal");
				return false;
			}

			// Clamped to stop at the floor, as for left and right.
			if (currentTopZoom - amount < SCREEN_MIN_RATE) {
				amount = currentTopZoom - SCREEN_MIN_RATE;
			}
			mSecurityApi.topZoomOut(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 
	 * @return current top border size
	 */
	public int getCurrentTopZoom() {
		try {
			return mSecurityApi.getCurrentTopZoom();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * bottom border -1
	 */
	public boolean bottomZoomIn() {
		try {
			// Bottom single-step zoom in, unchecked like the other zoom-in methods.
			mSecurityApi.bottomZoomIn(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * bottom border +1
	 */
	public boolean bottomZoomOut() {
		try {
			int currentBottomZoom = mSecurityApi.getCurrentBottomZoom();
			Debug.i("getCurrentBottomZoom: " + currentBottomZoom);
			if (currentBottomZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom in, now is minimal");
				return false;
			}
			mSecurityApi.bottomZoomOut(1);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * bottom border -x
	 * @param amount x
	 */
	public boolean bottomZoomIn(int amount) {
		try {
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}
			mSecurityApi.bottomZoomIn(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * bottom border +x
	 * @param amount x
	 */
	public boolean bottomZoomOut(int amount) {
		try {
			if (amount < 0) {
				Debug.i("step need > 0 ");
				return false;
			}

			// The current value is read fresh from the service on each call, so the clamp reflects
			// any change made elsewhere.
			int currentBottomZoom = mSecurityApi.getCurrentBottomZoom();
			Debug.i("getCurrentBottomZoom: " + currentBottomZoom);
			if (currentBottomZoom <= SCREEN_MIN_RATE) {
				Debug.i("Can not zoom in, now is minimal");
				return false;
			}

			// The clamped step keeps the bottom value at 30 or above.
			if (currentBottomZoom - amount < SCREEN_MIN_RATE) {
				amount = currentBottomZoom - SCREEN_MIN_RATE;
			}
			mSecurityApi.bottomZoomOut(amount);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * current bottom border size
	 * @return current bottom border size
	 */
	public int getCurrentBottomZoom() {
		try {
			return mSecurityApi.getCurrentBottomZoom();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// -1 on RemoteException, like the other getters.
		return -1;
	}

}
