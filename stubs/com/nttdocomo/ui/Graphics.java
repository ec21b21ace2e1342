// Stand-in for the phone's Java runtime: draws with java.awt into the phone's screen image.
package com.nttdocomo.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Graphics {

	private final Graphics2D g;
	private final Canvas owner;
	private int originX, originY;

	/** Draws into image; clearRect fills with owner's background colour. */
	protected Graphics(BufferedImage image, Canvas owner) {
		g = image.createGraphics();
		g.setFont(Font.AWT);
		this.owner = owner;
	}

	/** Colours are 0xRRGGBB. The names used here: 0 black, 3 aqua, 4 red, 6 yellow, 7 white, 8 gray. */
	public static int getColorOfName(int name) {
		switch (name) {
		case 0: return 0x000000;
		case 3: return 0x00FFFF;
		case 4: return 0xFF0000;
		case 6: return 0xFFFF00;
		case 7: return 0xFFFFFF;
		case 8: return 0x808080;
		}
		throw new IllegalArgumentException("colour name " + name);
	}

	public static int getColorOfRGB(int r, int g, int b) {
		return r << 16 | g << 8 | b;
	}

	public void setColor(int color) {
		g.setColor(new Color(color));
	}

	/** Starts a frame: nothing drawn until unlock() is shown. */
	public void lock() {
		Display.FRAME.lock();
	}

	/** Ends the frame, which the launcher then shows. */
	public void unlock(boolean show) {
		Display.FRAME.unlock();
	}

	public void setOrigin(int x, int y) {
		g.translate(x - originX, y - originY);
		originX = x;
		originY = y;
	}

	public void fillRect(int x, int y, int width, int height) {
		g.fillRect(x, y, width, height);
	}

	public void clearRect(int x, int y, int width, int height) {
		Color color = g.getColor();
		g.setColor(new Color(owner.background));
		g.fillRect(x, y, width, height);
		g.setColor(color);
	}

	public void drawImage(Image image, int x, int y) {
		g.drawImage(image.image, x, y, null);
	}

	/** y is the baseline. */
	public void drawString(String s, int x, int y) {
		g.drawString(s, x, y);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}
}
