// Stand-in for the phone's Java runtime: an image medium, which gives its picture once used.
package com.nttdocomo.ui;

public interface MediaImage extends MediaResource {

	Image getImage();
}
