/*
 * Application entry point: on start it makes the clock canvas the current display.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;

public class iPandaClock extends IApplication {

	public void start() {
		Display.setCurrent( new iPandaClockCanvas() );
	}
}
