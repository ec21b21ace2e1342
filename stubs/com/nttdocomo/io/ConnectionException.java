// Stand-in for the phone's Java runtime: a resource or connection that could not be had.
package com.nttdocomo.io;

public class ConnectionException extends Exception {

	public ConnectionException(String message) {
		super(message);
	}
}
