/*
 * Tests the capture sketch by filming saved PNGs of three horizontal bands, clicking to store a
 * grey scene, then filming a changed scene and checking one pixel per band.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Test;
import processing.core.*;

public class CaptureCompareTest {
	_070427_capture_compare sketch = new _070427_capture_compare();
	PImage scene = new PImage(640, 480);
	
	void film(int... thirds) throws Exception {
		// Each band is 102400 pixels, which is 160 rows of 640.
		for (int i = 0; i < 307200; i++) scene.pixels[i] = thirds[i / 102400];
		String path = new File("target/" + thirds[1] + ".png").getAbsolutePath();
		scene.save(path);
		System.setProperty("camera", path);
		// Only the first call starts the sketch; later calls just point the camera at a new file.
		if (sketch.frameCount == 0) PApplet.runSketch(new String[] {"capture"}, sketch);
		for (int end = sketch.frameCount + 30; sketch.frameCount < end;) Thread.sleep(10);
	}
	
	@Test
	public void clickSavesBackgroundThenChangesShowBlack() throws Exception {
		film(0xff646464, 0xff646464, 0xff646464);
		sketch.mousePressed();
		film(0xffc8c8c8, 0xff64c864, 0xff646464);
		int[] painted = {0xff000000, -1, -1};
		// Offset 51520 is row 80, column 320, the centre of each band.
		for (int k = 0; k < 3; k++) assertEquals(painted[k], sketch.pixels[k * 102400 + 51520]);
	}
}
