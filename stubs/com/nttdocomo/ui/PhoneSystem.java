// Stand-in for the phone's Java runtime: the phone's devices by number. Device 0 is the backlight:
// 1 on, 0 off (the launcher dims the screen).
package com.nttdocomo.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneSystem {

	private static final Map<Integer, Integer> attributes = new ConcurrentHashMap<>();

	public static void setAttribute(int attribute, int value) {
		attributes.put(attribute, value);
	}

	public static int getAttribute(int attribute) {
		return attributes.getOrDefault(attribute, 0);
	}
}
