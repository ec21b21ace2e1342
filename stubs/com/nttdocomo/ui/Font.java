// Stand-in for the phone's Java runtime: the phone's one small font, the one drawString draws with.
package com.nttdocomo.ui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class Font {

	static final java.awt.Font AWT = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 10);
	private static final Font DEFAULT = new Font();

	private final FontMetrics metrics
	    = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(AWT);

	public static Font getDefaultFont() {
		return DEFAULT;
	}

	public int stringWidth(String s) {
		return metrics.stringWidth(s);
	}
}
