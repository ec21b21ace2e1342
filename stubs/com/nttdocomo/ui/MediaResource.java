// Stand-in for the phone's Java runtime: media that use() readies before it serves.
package com.nttdocomo.ui;

import com.nttdocomo.io.ConnectionException;

public interface MediaResource {

	void use() throws ConnectionException;
}
