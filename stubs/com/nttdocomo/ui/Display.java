// Stand-in for the phone's Java runtime: the phone's one screen and the canvas shown on it.
package com.nttdocomo.ui;

import java.awt.image.BufferedImage;
import java.util.concurrent.locks.ReentrantLock;

public class Display {

	static final int WIDTH = 120, HEIGHT = 120;
	/** What is drawn stays here between frames; the launcher shows it. */
	static final BufferedImage SCREEN = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
	/** Held from Graphics.lock() to unlock(), so that only whole frames are shown. */
	static final ReentrantLock FRAME = new ReentrantLock();

	private static volatile Canvas current;

	public static void setCurrent(Canvas canvas) {
		current = canvas;
	}

	public static Canvas getCurrent() {
		return current;
	}
}
