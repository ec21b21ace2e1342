// Stand-in for the phone's Java runtime: a decoded picture.
package com.nttdocomo.ui;

import java.awt.image.BufferedImage;

public class Image {

	final BufferedImage image;

	Image(BufferedImage image) {
		this.image = image;
	}

	public int getWidth() {
		return image.getWidth();
	}
}
