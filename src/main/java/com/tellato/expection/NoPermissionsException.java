package com.tellato.expection;

/**
 * Thrown when the caller lacks a required permission.
 */
public class NoPermissionsException extends Exception {

	/**
	 * Fixed so that serialized instances still deserialize after the class changes.
	 */
	private static final long serialVersionUID = 9133580851297116217L;

	public NoPermissionsException() {

	}

	public NoPermissionsException(String msg) {
		super(msg);
	}

}
