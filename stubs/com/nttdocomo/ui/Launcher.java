// Does the phone's part for the stand-in runtime: starts the IApplication class named on the
// command line and shows the current canvas in a window, its two soft labels under the screen.
// Keys: 0-9 as 0-9; Left, Up, Right, Down as 0x10-0x13; F1 as soft key 1 (21), F2 as soft key 2 (22).
package com.nttdocomo.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Timer;

public class Launcher {

	public static void main(String[] args) throws Exception {
		((IApplication) Class.forName(args[0]).getDeclaredConstructor().newInstance()).start();

		JComponent phone = new JComponent() {
			protected void paintComponent(java.awt.Graphics g) {
				Display.FRAME.lock();
				try {
					g.drawImage(Display.SCREEN, 0, 0, null);
				} finally {
					Display.FRAME.unlock();
				}
				if (PhoneSystem.getAttribute(0) == 0) {
					g.setColor(new Color(0, 0, 0, 160));
					g.fillRect(0, 0, Display.WIDTH, Display.HEIGHT);
				}
				Canvas canvas = Display.getCurrent();
				if (canvas == null) return;
				g.setColor(Color.BLACK);
				g.setFont(Font.AWT);
				g.drawString(canvas.softLabels[0], 2, Display.HEIGHT + 12);
				g.drawString(canvas.softLabels[1],
				             Display.WIDTH - 2 - Font.getDefaultFont().stringWidth(canvas.softLabels[1]), Display.HEIGHT + 12);
			}
		};
		phone.setPreferredSize(new Dimension(Display.WIDTH, Display.HEIGHT + 16));

		JFrame window = new JFrame(args[0]);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int k = e.getKeyCode();
				int code = k >= KeyEvent.VK_0 && k <= KeyEvent.VK_9 ? k - KeyEvent.VK_0
				    : k >= KeyEvent.VK_LEFT && k <= KeyEvent.VK_DOWN ? 0x10 + k - KeyEvent.VK_LEFT
				    : k == KeyEvent.VK_F1 ? 21 : k == KeyEvent.VK_F2 ? 22 : -1;
				Canvas canvas = Display.getCurrent();
				if (code >= 0 && canvas != null) canvas.processEvent(0, code);
			}
		});
		window.add(phone);
		window.pack();
		window.setVisible(true);
		new Timer(40, e -> phone.repaint()).start();
	}
}
