/*
 * Starts the clock as the launcher would and checks what its canvas draws, with no screen to look
 * at. start() builds the app and takes the canvas Display now shows, and frame() paints that
 * canvas into a Recorder that logs each colour, line, image and string call as text. Tests match
 * those logs against expected positions, times and credit lines, and read the backlight as
 * PhoneSystem device 0. Several tests sleep to get past the intro, so they rely on wall-clock
 * timing.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Font;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.Image;
import com.nttdocomo.ui.PhoneSystem;

import java.awt.image.BufferedImage;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Starts iPandaClock as the launcher does, presses its keys and reads back what the canvas draws. */
class iPandaClockTest {

	/** Records what the canvas asks to draw, a line a call. */
	static class Recorder extends Graphics {
		/**
		 * One entry per overridden call, in call order; setOrigin, fillRect and clearRect are not
		 * overridden, so they draw into the private image and leave no entry.
		 */
		final List<String> calls = new ArrayList<>();

		Recorder(iPandaClockCanvas canvas) {
			// The image matches the 120x120 display and only gives the inherited methods somewhere
			// to draw; the canvas supplies clearRect's background colour.
			super(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), canvas);
		}

		public void setColor(int color) { calls.add("color " + Integer.toHexString(color)); }
		public void drawLine(int x1, int y1, int x2, int y2) { calls.add("line " + x1 + " " + y1 + " " + x2 + " " + y2); }
		public void drawImage(Image image, int x, int y) { calls.add("image " + image.getWidth() + " at " + x + " " + y); }
		public void drawString(String s, int x, int y) { calls.add("string " + s + " at " + x + " " + y); }

		/** The strings drawn on baseline y, left to right. */
		List<String> row(int y) {
			List<String> row = new ArrayList<>();
			for (String call : calls)
				if (call.startsWith("string ") && call.endsWith(" " + y)) row.add(call.substring(7, call.lastIndexOf(" at ")));
			return row;
		}
	}

	static iPandaClockCanvas start() {
		new iPandaClock().start();
		// The cast holds only if start() made an iPandaClockCanvas the current display.
		return (iPandaClockCanvas) Display.getCurrent();
	}

	/** Starts the clock and waits out the 5 s intro, which begins with its first frame. */
	static iPandaClockCanvas afterIntro() throws InterruptedException {
		iPandaClockCanvas canvas = start();
		// That is 200 ms past the 5 s intro.
		Thread.sleep(5200);
		return canvas;
	}

	static Recorder frame(iPandaClockCanvas canvas) {
		Recorder g = new Recorder(canvas);
		// paint is called directly rather than update, so nothing is cleared first.
		canvas.paint(g);
		return g;
	}

	/** The two digital lines for now at GMT plus the given minutes, read as each is drawn. */
	static void assertDigital(iPandaClockCanvas canvas, int minutes) {
		Recorder g;
		ZonedDateTime t;
		do {
			t = ZonedDateTime.now(ZoneOffset.ofTotalSeconds(minutes * 60));
			g = frame(canvas);
		} while (t.getMinute() != ZonedDateTime.now(ZoneOffset.ofTotalSeconds(minutes * 60)).getMinute());
		assertEquals(List.of(t.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
		                     String.format("%02d:%02d", t.getHour() % 12, t.getMinute()),
		                     t.getHour() < 12 ? "AM" : "PM"), g.row(102));
		assertEquals(List.of(t.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
		                     "" + t.getDayOfMonth(), "" + t.getYear()), g.row(116));
	}

	@Test
	void startShowsTheCanvasWithItsImagesAndTheBacklightOn() throws InterruptedException {
		iPandaClockCanvas canvas = afterIntro();
		assertEquals(1, PhoneSystem.getAttribute(0));
		List<String> calls = frame(canvas).calls;
		assertTrue(calls.contains("image 20 at 10 3"), "Japan's flag");
		assertTrue(calls.contains("image 60 at 30 42"), "the face");
	}

	@Test
	void introShowsTheFirstFiveCreditLinesCentredThenTheNextFive() throws InterruptedException {
		iPandaClockCanvas canvas = start();
		Font font = Font.getDefaultFont();
		for (int half = 0; half < 2; half += 1) {
			// The first half checks at once; the second sleeps 2600 ms, just past the middle of
			// the intro.
			Thread.sleep(half * 2600);
			Recorder g = frame(canvas);
			for (int i = 0; i < 5; i += 1) {
				String line = iPandaClockCanvas.COPYRIGHT[half * 5 + i];
				// x is centred by integer division, and the five baselines are 63, 76, 89, 102 and
				// 115.
				assertTrue(g.calls.contains("string " + line + " at " + (120 - font.stringWidth(line)) / 2 + " " + (63 + i * 13)));
			}
		}
	}

	@Test
	void handsStepTheShorterWayRoundOneTickWithinFiveElseFive() {
		iPandaClockCanvas canvas = start();
		assertEquals(10, canvas.getNextHand(10, 10));
		// 10 to 20 is 10 ticks apart, more than five, so the hand moves five forward.
		assertEquals(15, canvas.getNextHand(10, 20));
		// From 59 to 3 the short way wraps forward past 59 to 0.
		assertEquals(0, canvas.getNextHand(59, 3));
		assertEquals(1, canvas.getNextHand(2, 58));
		// From 0 to 40, going back 20 is shorter, so the hand moves five back to 55.
		assertEquals(55, canvas.getNextHand(0, 40));
		assertEquals(35, canvas.getNextHand(30, 0));
	}

	@Test
	void digitalClockShowsJapanTimeOnceTheIntroEnds() throws InterruptedException {
		assertDigital(afterIntro(), 9 * 60);
	}

	@Test
	void digitPicksItsCountryNameAndTime() throws InterruptedException {
		iPandaClockCanvas canvas = afterIntro();
		// Key 3 picks India, GMT plus 330 minutes.
		canvas.processEvent(0, 3);
		assertTrue(frame(canvas).calls.contains("string India at 33 15"));
		assertDigital(canvas, 5 * 60 + 30);
	}

	@Test
	void upKeySetsTenPastTenOnARedFace() {
		iPandaClockCanvas canvas = start();
		canvas.processEvent(0, 0x11);
		// These frames give the hands time to reach their target before the frame that is checked.
		for (int i = 0; i < 20; i += 1) frame(canvas);
		List<String> calls = frame(canvas).calls;
		assertTrue(calls.contains("color ff0000"));
		assertTrue(calls.contains("line 0 0 -19 -11"), "hour hand at 10");
		assertTrue(calls.contains("line 0 0 26 -14"), "minute hand at 2");
	}

	@Test
	void softKey2SwitchesTheBacklightOffAndOn() {
		iPandaClockCanvas canvas = start();
		canvas.processEvent(0, 22);
		assertEquals(0, PhoneSystem.getAttribute(0));
		canvas.processEvent(0, 22);
		assertEquals(1, PhoneSystem.getAttribute(0));
	}

	@Test
	void softKey1TerminatesTheAppAndEndsTheRepaintThread() throws InterruptedException {
		boolean[] asked = { false };
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		// Overriding terminate keeps System.exit from ending the test run.
		new iPandaClock() { public void terminate() { asked[0] = true; } }.start();
		Thread.sleep(100);
		Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
		started.removeAll(before);
		Thread repaint = started.stream()
		    .filter(t -> Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().equals("iPandaClockCanvas")))
		    .findFirst().orElseThrow();
		Display.getCurrent().processEvent(0, 21);
		assertTrue(asked[0]);
		repaint.join(1000);
		assertFalse(repaint.isAlive());
	}
}
