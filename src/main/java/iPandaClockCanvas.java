/*
 * Draws an animated analog clock in the shape of a panda face, with a digital readout, inside a
 * centered 120×120 pixel area. A background thread calls repaint() every 40 ms. processEvent only
 * records the requested country and expression, and paint() applies them before it draws. Times
 * come from a GMT calendar shifted by a per-country offset. Drawing is incremental: requestInit
 * asks for a full redraw of the static parts, while every other frame repaints only the face,
 * hands and pupils. Coordinates are fixed-point, in ten-thousandths of a pixel.
 */
import com.nttdocomo.io.ConnectionException;
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Font;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.IApplication;
import com.nttdocomo.ui.Image;
import com.nttdocomo.ui.MediaImage;
import com.nttdocomo.ui.MediaManager;
import com.nttdocomo.ui.PhoneSystem;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

class iPandaClockCanvas extends Canvas
	implements Runnable {

	/**
	 * Sine of 0°, 6°, …, 90° scaled by 10000; its 16 entries let the quarter wave include both
	 * ends.
	 */
	static final int[] SINMASTER
	    = { 0, 1045, 2079, 3090, 4067, 4999, 5877, 6691, 7431, 8090, 8660, 9135, 9510, 9781, 9945, 10000 };

	/**
	 * Full-circle sine in 6° steps scaled by 10000, so index k is one clock minute; SIN[(k+45)%60]
	 * is minus the cosine, which gives the screen y offset pointing up at k = 0.
	 */
	private int[] SIN = new int[60];

	/**
	 * Read as overlapping (dx, dy) pairs BOLD[i], BOLD[i+1]: (0,-1), (-1,0), (0,1), (1,0), (0,0),
	 * which together form a plus-shaped thickening.
	 */
	static final int[] BOLD = { 0, -1, 0, 1, 0, 0 };

	static final int cBG = Graphics.getColorOfName(7);
	static final int cBORDER = Graphics.getColorOfName(8);
	static final int cBLACK = Graphics.getColorOfName(0);
	static final int cWHITE = Graphics.getColorOfName(7);
	static final int[] cFACE = {
		Graphics.getColorOfName(7),
		Graphics.getColorOfName(7),
		Graphics.getColorOfName(4),
		Graphics.getColorOfName(3),
		Graphics.getColorOfName(6)
	};
	static final int cGRADUATION = Graphics.getColorOfName(8);
	static final int cHAND = Graphics.getColorOfRGB(0x66, 0x66, 0x66);
	static final int cSECONDHAND = Graphics.getColorOfName(8);
	static final int cDIGITAL = Graphics.getColorOfName(0);


	private int theWidth, theHeight;
	private int xOff, yOff;

	private Thread theThread;
	private Font theFont;
	private Random theRandom;

	/**
	 * Indices 0–9 pair with TIMEOFFSET and the number keys; index 10 is the face image drawn over
	 * the clock panda.
	 */
	private Image[] image = new Image[11];
	static final String[] IMAGENAME = {
		"Japan", "Korea","China","India","Italy",
		"Germany", "Belgium", "France", "UK", "US", "FaceBase"
	};
	/**
	 * Offset east of GMT in tenths of an hour, indexed by country; for example 55 adds 5.5 h.
	 */
	static final int[] TIMEOFFSET
	    = { 90, 90, 80, 55, 10, 10, 10, 10, 0, -80 };

	/**
	 * Shown five lines at a time during the intro expression: rows 0–4 for the first 2.5 s, rows
	 * 5–9 for the next 2.5 s.
	 */
	static final String[] COPYRIGHT = {
		"(C) 2001", "Taro Example", "http://", "www.clock.example/", "~author/",
		"", "(C) 2001", "Bamboo Studio", "http://", "www.studio.example/",
	};

	/**
	 * MONTH and DAY hold Calendar constants that are scanned for a match to find the name index,
	 * so the code makes no assumption about their numeric values.
	 */
	static final int[] MONTH = {
		Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH, Calendar.APRIL,
		Calendar.MAY, Calendar.JUNE, Calendar.JULY, Calendar.AUGUST,
		Calendar.SEPTEMBER, Calendar.OCTOBER, Calendar.NOVEMBER, Calendar.DECEMBER
	};
	static final String[] sMONTH = {
		"January", "February", "March", "April", "May", "June",
		"July", "August", "September", "October", "November", "December"
	};
	static final int[] DAY = {
		Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
		Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY
	};
	static final String[] sDAY = {"Sun", "Mon", "Tues", "Wednes", "Thurs", "Fri", "Satur"};

	private boolean isLight;

	/**
	 * When true, the current paint also redraws the border, flag, ears, head rim and graduation
	 * dots; paint clears it at the end.
	 */
	private boolean requestInit;
	private int clockX, clockY, clockR;	// 表示位置
	/**
	 * Displayed hand positions in minute steps 0–59; each frame they step toward the target
	 * instead of jumping.
	 */
	private int hourHand, minuteHand, secondHand;
	private Calendar theCalendar;
	/**
	 * The offer* fields are written by processEvent and applied by paint on its next frame.
	 */
	private int country, offerCountry;		// 国
	private int expression, offerExpression;		// 0: normal
									// 1: intro
									// 2: 10:10
									// 3: 8:17  minnano kontikuwa
									// 4: スーパーサイヤ人
	private long expressionEpoch;
	/**
	 * Stored as hour*60+minute, so drawDigital rewrites the text only when the minute changes.
	 */
	private int displayingTime;		// 表示してある時刻

	iPandaClockCanvas() {
		// 三角関数テーブル作成  [0..60)
		for(int i = 0 ; i < 15 ; i += 1) {
			// Mirrors the quarter wave into four quadrants: rising, falling, negative rising,
			// negative falling. For example SIN[15] = 10000 and SIN[45] = -10000.
			SIN[ 0+i] = SINMASTER[ i];
			SIN[15+i] = SINMASTER[15-i];
			SIN[30+i] = -SINMASTER[ i];
			SIN[45+i] = -SINMASTER[15-i];
		}

		// 表示座標設定
		theWidth = getWidth();
		theHeight = getHeight();
		// Centers the 120×120 area; on smaller screens it starts at the top-left corner.
		if ( theWidth > 120 ) xOff = ( theWidth - 120 ) / 2;
		else xOff = 0;
		if ( theHeight > 120 ) yOff = ( theHeight - 120 ) / 2;
		else yOff = 0;

		setBackground(cBG);

		// イメージロード
		theFont = Font.getDefaultFont();
		for ( int i = 0 ; i < 11 ; i += 1 ) {
			MediaImage mediaImage
			    = MediaManager.getImage("resource:///" + IMAGENAME[i] + ".gif");
			try {
				mediaImage.use();
			}
			catch (ConnectionException e) {
			}
			image[i] = mediaImage.getImage();
		}

		// ソフトキー1, ソフトキー2
		setSoftLabel(0,"quit");
		setSoftLabel(1,"ligt");
		isLight = true;

		// バックライトをつける
		PhoneSystem.setAttribute(0, 1);

		theCalendar = Calendar.getInstance();
		// The calendar stays in GMT so paint can add the country offset itself and then read that
		// country's local fields.
		theCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));

		theRandom = new Random();

		// The panda and clock center sits at (60,53) with a 35 px head; drawPanda recognizes the
		// clock panda by r == clockR.
		clockX = 60;
		clockY = 53;
		clockR = 35;
		country = 1;
		// Expression starts at 0, so the first frame sees a mismatch and starts the intro.
		offerExpression = 1;

		// スレッド起ち上げ
		theThread = new Thread(this);
		// The thread is started last so that run() sees a non-null theThread and every field
		// already set.
		theThread.start();
	}

	/**
	 * Calls repaint() every 40 ms until the quit key sets theThread to null.
	 */
	public void run() {
		// もし、スレッドが null になっていたら即座に終了
		if ( theThread == null ) return;

		// スレッドは生かしておく
		for(;;) {
			repaint();
			try { Thread.sleep(40); } catch(InterruptedException e) {}

			// もし、スレッドが null になっていたらループを終了
			if ( theThread == null ) break;
		}
	}

	/**
	 * Skips the default background clear so pixels from earlier frames persist, which the
	 * incremental drawing relies on.
	 */
	public void update (Graphics g) {
		paint(g);
	}

	public synchronized void paint(Graphics g) {
		// 国変更要求対応(描画タイミングすらそろえてないけど)
		if ( country != offerCountry ) {
			country = offerCountry;
			requestInit = true;
		}

		// 時刻設定
		Date date = new Date();
		long now = date.getTime();

		// 指定国の時刻をセット
		date.setTime( now + TIMEOFFSET[country] * 1000*60*6 );	// TIMEOFFSET は 0.1 時間単位
		theCalendar.setTime(date);				// ここがどーもまどろっこしい…

		// 表情変更要求対応
		if ( expression != offerExpression ) {
			expression = offerExpression;
			expressionEpoch = now;
			requestInit = true;
		}
		// Milliseconds since the last expression change; this drives the intro position and the 5
		// s timeout.
		long expressionTime = now - expressionEpoch;

		// 表情定期チェック
		if ( expressionTime >= 5000 ) {
			// すでに表情変更していたら通常に戻す
			offerExpression = 0;
			// Resetting offerExpression as well stops the change check above from bringing the old
			// expression back on the next frame.
			expression = 0;
			requestInit = true;
		}

		int si = theCalendar.get(Calendar.SECOND);
		int mi, ho;
		// 時刻によっていじり
		if ( expression == 2 ) { mi = 10; ho = 50; }
		else if ( expression == 3 ) { mi = 17; ho = 43; }
		else {
			mi = theCalendar.get(Calendar.MINUTE);
			// Hour hand in minute steps: the hour times 5, plus one step per 12 minutes. For 3:36
			// that is 15 + 3 = 18.
			ho = theCalendar.get(Calendar.HOUR)*5%60 + mi/12;
		}
		// 針調整
		hourHand   = getNextHand(hourHand  , ho);
		minuteHand = getNextHand(minuteHand, mi);
		secondHand = getNextHand(secondHand, si);

		if ( expression == 4 ) {
			// nextInt()&7 gives 0–7, so each hand jitters by -4..+3 steps; adding 60 keeps the
			// value positive before %60.
			hourHand   = ( hourHand   + (theRandom.nextInt() & 7) - 4 + 60 ) % 60;
			minuteHand = ( minuteHand + (theRandom.nextInt() & 7) - 4 + 60 ) % 60;
		}

		// The intro redraws everything each frame because the panda moves across the area.
		if ( expression == 1 ) requestInit = true;

		// 描画前オペレーション
		// 他のスレッドとのロック
		g.lock();
		// 自分の端から描画
		g.setOrigin(xOff, yOff);

		// 初期化処理
		if ( requestInit ) {
			// Filling the border and then clearing inside it leaves a 2 px frame.
			g.setColor(cBORDER);
			g.fillRect(0, 0, 120, 120);
			g.clearRect(2, 2, 116, 116);

			// The flag and country name are hidden during the intro.
			if ( expression != 1 ) {
				g.drawImage(image[country], 10, 3);
				g.setColor(cDIGITAL);
				g.drawString(IMAGENAME[country], 10+image[country].getWidth()+3, 15);
			}
		}

		if ( expression == 1 ) {
			// Over 5000 ms, x moves from 27 to 92 and the rotation index from 0 to 59, one full
			// turn. 5000 itself never arrives here because the timeout above resets the expression
			// first.
			drawPanda(g, 27 + (int)(expressionTime * 65 / 5000)
			          , 27
			          , 17
			          , cFACE[expression]
			          , (int)(expressionTime * 60 / 5000) % 60
			          );
			g.setColor(cDIGITAL);
			// Each line is centered using its font width, starting at y 63 and spaced 13 px apart.
			for(int i = 0 ; i < 5 ; i += 1 )
				g.drawString(COPYRIGHT[(int)(expressionTime/2500)*5+i]
				             , (120-theFont.stringWidth(COPYRIGHT[(int)(expressionTime/2500)*5+i]))/2
				             , 63 +i*13);
		} else {
			// The panda is drawn before the hands so its face fill erases the previous frame's
			// hands.
			drawPanda(g, clockX, clockY, clockR
			          , cFACE[expression], 0);

			// アナログ時計描画
			drawClock(g);
			// デジタル時計描画
			drawDigital(g);
		}

		if ( expression == 4 ) {
			for( int i = 0 ; i < 2 ; i += 1 ) {
				// Each channel is 128–255, which keeps the sparkles light.
				g.setColor(Graphics.getColorOfRGB(128+(theRandom.nextInt()&0x7f)
				                         , 128+(theRandom.nextInt()&0x7f)
				                         , 128+(theRandom.nextInt()&0x7f)));
				// Centers fall at 10–109 px on each axis via (0–255)*99/255; the radius is 0–8 px
				// plus 0.5, given in hundredths of a pixel.
				drawFillCircle(g
				               , ( 10 + (theRandom.nextInt()&0xff)*99/0xff ) *(10000)+5000
				               , ( 10 + (theRandom.nextInt()&0xff)*99/0xff ) *(10000)+5000
				               , ( (theRandom.nextInt()&0xff)* 8/0xff ) *100+50
				               );
			}
		}

		// 他のスレッドとのロック解除
		g.unlock(true);

		// Cleared only after all drawing, because drawClock, drawDigital and drawPanda all read
		// it.
		requestInit = false;
	}

	/**
	 * Steps a hand one move along the shorter way round the dial: 1 step if within 5, otherwise 5.
	 * For now 58 and offer 2, t is -56, wraps to 4, and the method returns 59.
	 */
	int getNextHand(int now, int offer) {
		if ( now == offer ) return now;
		int n;
		int t = offer - now;
		// Wraps t into -29..30 so the hand never goes the long way round.
		if ( t <= -30 ) t += 60;
		else if ( 30 < t ) t -= 60;
		if ( 0 < t ) {
			if ( t <= 5 ) n = 1;
			else n = 5;
		} else {
			if ( -5 <= t ) n = -1;
			else n = -5;
		}
		return ( now + n + 60 ) % 60;
	}

	//
	// アナログ時計描画
	//
	private void drawClock(Graphics g) {
		// The origin moves to the clock center so hand ends are offsets; it is restored at the end
		// for the drawing that follows.
		g.setOrigin(xOff+clockX, yOff+clockY);

		if ( requestInit ) {
			g.setColor(cGRADUATION);
			// Twelve 1 px dots sit at 95–96% of the radius, outside the 90% face fill, so they
			// only need drawing on a full redraw.
			for( int i = 0 ; i < 12 ; i += 1 )
				drawFillCircle(g
				               , clockR * SIN[(i*5)] * 95/100 + 5000
				               , clockR * SIN[(45+i*5)%60] * 96/100 + 5000
				               , 100);
		}

		int x,y;
		g.setColor(cHAND);
		// Radius times sine gives ten-thousandths of a pixel; adding 5000 rounds non-negative
		// values before /10000. Hand lengths of 66%, 85% and 86% stay inside the 90% face that
		// drawPanda repaints each frame.
		x = clockR * SIN[hourHand  ] * 66/100 + 5000;
		y = clockR * SIN[(45+hourHand  )%60] * 66/100 + 5000;
		drawBoldLine(g, 0, 0, x/10000, y/10000);

		x = clockR * SIN[minuteHand] * 85/100 + 5000;
		y = clockR * SIN[(45+minuteHand)%60] * 85/100 + 5000;
		drawBoldLine(g, 0, 0, x/10000, y/10000);

		x = clockR * SIN[secondHand] * 86/100 + 5000;
		y = clockR * SIN[(45+secondHand)%60] * 86/100 + 5000;
		g.setColor(cSECONDHAND);
		g.drawLine(0, 0, x/10000, y/10000);

		g.setOrigin(xOff, yOff);
	}

	//
	// デジタル時計描画
	//
	private void drawDigital(Graphics g) {
		int hour = theCalendar.get(Calendar.HOUR);
		int minute = theCalendar.get(Calendar.MINUTE);
		// Returns early unless the minute changed or a full redraw is pending.
		if ( (!requestInit) && (displayingTime == hour * 60 + minute) )
			return;

		displayingTime = hour * 60 + minute;

		hour = hour % 12;
		// Clears both text rows before rewriting them.
		g.clearRect(2, 90, 116, 27);

		int x;
		String s;
		String dayOfWeek = "";
		for( int i = 0 ; i < 7 ; i += 1 ) {
			if ( theCalendar.get(Calendar.DAY_OF_WEEK) ==  DAY[i] ) {
				dayOfWeek = sDAY[i] + "day";
				break;
			}
		}
		s = "";
		// Zero-pads each part, so 9:05 becomes "09:05".
		if ( hour < 10 ) s = s + '0';
		s = s + hour + ':';
		if ( minute < 10 ) s = s + '0';
		s = s + minute;
		String ampm;
		if ( theCalendar.get(Calendar.AM_PM) == Calendar.AM ) ampm = "AM";
		else ampm = "PM";

		g.setColor(cDIGITAL);
		// Centers the three pieces, counting the two 1 px gaps added between them.
		x = (120-theFont.stringWidth(dayOfWeek + s + ampm)-(1*2))/2;
		g.drawString(dayOfWeek, x, 102);
		x += theFont.stringWidth(dayOfWeek)+1;
		g.drawString(s, x, 102);
		x += theFont.stringWidth(s)+1;
		g.drawString(ampm, x, 102);

		String month = "";
		for( int i = 0 ; i < 12 ; i += 1 ) {
			if ( theCalendar.get(Calendar.MONTH) == MONTH[i] ) {
				month = sMONTH[i];
				break;
			}
		}
		String day = "" + theCalendar.get(Calendar.DATE);
		String year = "" + theCalendar.get(Calendar.YEAR);
		// Uses the same centering, with 4 px gaps between month, day and year.
		x = (120-theFont.stringWidth(month + day + year)-(4*2))/2;
		g.drawString(month, x, 116);
		x += theFont.stringWidth(month)+4;
		g.drawString(day, x, 116);
		x += theFont.stringWidth(day)+4;
		g.drawString(year, x, 116);
	}

	/**
	 * Five passes with the BOLD offsets make the line three pixels wide.
	 */
	private void drawBoldLine(Graphics g,int px1,int py1,int px2,int py2) {
		for (int i=0; i<5; i++)
			g.drawLine(px1+BOLD[i],py1+BOLD[1+i],px2+BOLD[i],py2+BOLD[1+i]);
	}

	/**
	 * The center and r are in pixels; eyeToIndex rotates the face layout, with 0 upright. Radii
	 * passed to drawFillCircle are in hundredths of a pixel, so r*100 is the whole head.
	 */
	private void drawPanda(Graphics g, int px, int py, int r, int color, int eyeToIndex) {
		int pX = px * 10000 + 5000;
		int pY = py * 10000 + 5000;
		// pR*k and pU*k are k% of r along the rotated axes, in fixed point. At index 0, pR is 0
		// and pU is -100r, so with r 35 the eyes land about 13 px either side of center and 3 px
		// below it.
		int pR = r * SIN[eyeToIndex] / 100;
		int pU = r * SIN[(45+eyeToIndex)%60] / 100;

		int leftEyeX = pX - pR * 9 + pU * 37;
		int leftEyeY = pY - pU * 9 - pR * 37;
		int rightEyeX = pX - pR * 9 - pU * 37;
		int rightEyeY = pY - pU * 9 + pR * 37;

		// The ears and the black head rim are drawn only on a full redraw, since nothing drawn
		// later covers them.
		if ( requestInit ) {
			// 耳描画
			g.setColor(cBLACK);
			drawFillCircle(g
			               , pX+pR*70+pU*80, pY+pU*70-pR*80
			               , r * 35);
			drawFillCircle(g
			               , pX+pR*70-pU*80, pY+pU*70+pR*80
			               , r * 35);
			// 頭部描画
			drawFillCircle(g
			               , pX, pY
			               , r * 100 );
		}

		// 頭部描画
		g.setColor(color);
		// The face at 90% of the head leaves a black rim and erases the previous frame's hands and
		// pupils.
		drawFillCircle(g
		               , pX, pY
		               , r * 90 );

		// パンダ書いてね
		if ( r == clockR ) {
			// The face image's top-left corner is placed 30 px left of and 11 px above the center.
			g.drawImage(image[10], pX/10000-30, pY/10000-11);
		} else {
			// 鼻描画
			g.setColor(cBLACK);
			drawFillCircle(g
			               , pX-pR*55, pY-pU*55
			               , r * 11);
			// 目描画
			drawFillCircle(g
			               , leftEyeX-pR*5+pU*10
			               , leftEyeY-pU*5-pR*10
			               , r * 38 );
			drawFillCircle(g
			               , rightEyeX-pR*5-pU*10
			               , rightEyeY-pU*5+pR*10
			               , r * 38 );

			// Two overlapping black discs form each elongated eye patch; the white disc drawn next
			// leaves a black ring around it.
			drawFillCircle(g
			               , leftEyeX
			               , leftEyeY
			               , r * 40);
			drawFillCircle(g
			               , rightEyeX
			               , rightEyeY
			               , r * 40);
			// 瞳びかり
			g.setColor(cWHITE);
			drawFillCircle(g
			               , leftEyeX
			               , leftEyeY
			               , r * 32);
			drawFillCircle(g
			               , rightEyeX
			               , rightEyeY
			               , r * 32);
		}

		// 黒目描画
		if( expression == 0 ) {  // 前方注視
			// The pupils shift up to 4 px toward the second hand's direction.
			leftEyeX  += SIN[secondHand       ] * 4;
			leftEyeY  += SIN[(secondHand+45)%60] * 4;
			rightEyeX += SIN[secondHand       ] * 4;
			rightEyeY += SIN[(secondHand+45)%60] * 4;
		} else if ( expression == 3 ) {	// 0度見
			// The pupils are pulled 3 px inward and 5 px down.
			leftEyeX  +=   30000;
			leftEyeY  += 5 *10000;
			rightEyeX -=   30000;
			rightEyeY += 5 *10000;
		}

		g.setColor(cBLACK);
		drawFillCircle(g
		               , leftEyeX
		               , leftEyeY
		               , r * 23);
		drawFillCircle(g
		               , rightEyeX
		               , rightEyeY
		               , r * 23);
	}

	/**
	 * Fills a circle with horizontal lines; the center is in ten-thousandths of a pixel and r in
	 * hundredths. Each of 15 bands covers 6°, working from the top and bottom toward the middle.
	 * Within a band, each pixel row's half-width is interpolated between the sines at the band's
	 * edges, and the row is mirrored about y0.
	 */
	private void drawFillCircle(Graphics g, int c_x, int c_y, int r) {
		int y0 = c_y/10000;
		int y, y2, x1, x2;
		int rows;
		for (int i=0; i<15; i++) {
			y = r * SIN[15+i] / 100 / 10000;
			// Counts the whole-pixel rows until the next band. For r 3500 (35 px), band 0 starts
			// at 35 and the next edge truncates to 34, giving 1 row.
			rows = y - r * SIN[16+i] / 100 / 10000;
			for (int j=0; j<rows; j++) {
				x2 = r * SIN[i] / 100
					+ (r * (SIN[i+1] - SIN[i])) * (j+1) / (rows+1) / 100;
				x1 = c_x - x2;
				x2 = c_x + x2;
				// 上半分
				y2 = y0 + y;
				g.drawLine(x1/10000, y2, x2/10000, y2);
				// 下半分
				y2 = y0 - y;
				g.drawLine(x1/10000, y2, x2/10000, y2);
				y -= 1;
			}
		}
		// The middle row at y0 is drawn separately at the full width.
		g.drawLine((c_x - r * 100)/10000, y0, (c_x + r * 100)/10000, y0);
	}

	public void processEvent(int type, int param) {
		// キー押下イベント
		if ( type == 0 )
			switch( param ) {
			// 数字キー 0-9
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				// Only recorded here; paint applies it and forces a full redraw.
				offerCountry=param;
				break;
			// ソフトキー1
			case 21:
				// theThread is nulled first so that run()'s loop ends.
				theThread = null;
				IApplication.getCurrentApp().terminate();
				break;
			// ソフトキー2
			case 22:
				isLight = !isLight;
				if ( isLight ) PhoneSystem.setAttribute(0, 1);
				else PhoneSystem.setAttribute(0, 0);
				break;
			case 0x10:
			case 0x11:
			case 0x12:
			case 0x13:
				// Keys 0x10–0x13 map to expressions 1–4; paint then starts their 5 s timer.
				offerExpression = param - 0x10 + 1;
				break;	
			}
	}
}
