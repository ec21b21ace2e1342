// Stand-in for the phone's Java runtime: media by location. resource:///NAME is NAME packed with
// the application, here /NAME on the classpath.
package com.nttdocomo.ui;

import com.nttdocomo.io.ConnectionException;

import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class MediaManager {

	public static MediaImage getImage(String location) {
		return new MediaImage() {
			private Image image;

			public void use() throws ConnectionException {
				try (InputStream in = MediaManager.class.getResourceAsStream(location.substring("resource://".length()))) {
					if (in == null) throw new ConnectionException(location + " is not packed with the application");
					image = new Image(ImageIO.read(in));
				} catch (IOException e) {
					throw new ConnectionException(location + ": " + e.getMessage());
				}
			}

			public Image getImage() {
				return image;
			}
		};
	}
}
