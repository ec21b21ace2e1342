// Stand-in for the phone's Java runtime: a full-screen canvas that the phone draws and sends keys to.
package com.nttdocomo.ui;

public abstract class Canvas {

	int background = 0xFFFFFF;
	final String[] softLabels = { "", "" };
	private final Graphics graphics = new Graphics(Display.SCREEN, this);

	public int getWidth() {
		return Display.WIDTH;
	}

	public int getHeight() {
		return Display.HEIGHT;
	}

	public void setBackground(int color) {
		background = color;
	}

	/** key 0 is soft key 1, key 1 soft key 2. */
	public void setSoftLabel(int key, String label) {
		softLabels[key] = label;
	}

	/** Has the phone draw this canvas now, if it is the one shown. */
	public void repaint() {
		if (Display.getCurrent() == this) update(graphics);
	}

	/** Clears to the background colour, then paints. */
	public void update(Graphics g) {
		g.clearRect(0, 0, getWidth(), getHeight());
		paint(g);
	}

	public abstract void paint(Graphics g);

	/** type 0 is a key press, with the key's code in param. */
	public void processEvent(int type, int param) {
	}
}
