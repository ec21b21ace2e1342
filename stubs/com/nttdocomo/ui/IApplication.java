// Stand-in for the phone's Java runtime: the application class that the phone creates and starts.
package com.nttdocomo.ui;

public abstract class IApplication {

	private static IApplication current;

	public IApplication() {
		current = this;
	}

	public abstract void start();

	public static IApplication getCurrentApp() {
		return current;
	}

	/** Ends the application, and with it the phone's program and its window. */
	public void terminate() {
		System.exit(0);
	}
}
