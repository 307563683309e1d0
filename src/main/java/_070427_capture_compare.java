/*
 * Compares each live camera frame with a stored background: changed pixels are drawn black,
 * unchanged ones white, and a mouse click stores the current frame as the background.
 */
import processing.core.PApplet;
import processing.core.PImage;
import processing.video.Capture;

public class _070427_capture_compare extends PApplet {
	/**
	 * Each channel reads back as 5, the per-channel tolerance.
	 */
	int threshold = color(5,5,5);
	
	Capture camera;
	PImage bg;
	
	@Override
	public void setup() {
		size(640, 480);
		camera = new Capture(this, width, height, 12);
		bg = new PImage(width, height);
	}
	
	@Override
	public void draw() {
		loadPixels();
		for (int i = 0; i < width * height; i ++) {
			int cameraPixel = camera.pixels[i];
			int bgPixel = bg.pixels[i];
			// All three channels must differ by more than 5, so a red-only change of 40 stays
			// white.
			if (abs(red(cameraPixel) - red(bgPixel)) > red(threshold) &&
				abs(green(cameraPixel) - green(bgPixel)) > green(threshold) &&
				abs(blue(cameraPixel) - blue(bgPixel)) > blue(threshold)) {
					pixels[i] = color(0,0,0);
			} else {
				pixels[i] = color(255, 255, 255);
			}
		}
		updatePixels();
	}
	
	public void captureEvent(Capture capture) {
		capture.read();
	}
	
	@Override
	public void mousePressed() {
		println("Save BG");
		bg.copy(camera,0,0,width,height,0,0,width,height);
	}
	
	static public void main(String args[]) {
		PApplet.main(new String[] {
			"_070427_capture_compare"
		});
	}
}
