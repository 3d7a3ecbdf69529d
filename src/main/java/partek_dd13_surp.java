/*
 * Plays an audio file while a full-screen Processing sketch, each frame, smears the existing
 * pixels along a random stride and then draws random words, a white square and a logo on top.
 * setup loads assets and starts playback once. draw runs eight times a second and counts down
 * counter to exit.
 */
import ddf.minim.AudioPlayer;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class partek_dd13_surp extends PApplet {

	float side;
	int index;
	int width;
	int pixelCount;
	int shift;

	char letter;
	PFont font;
	PImage logo;
	Minim minim;
	AudioPlayer player;

	int counter;

	public void setup() {

		this.width = 1280;
		this.pixelCount = width * 720;

		this.size(1280, 720);
		this.background(0x00);
		this.randomSeed(millis());
		this.frameRate(8);

		this.font = loadFont("Menlo.vlw");
		textFont(font, 100);

		logo = loadImage("./data/logo_PARTEK_small.jpg");

		minim = new Minim(this);
		player = minim.loadFile("audio.mp3", 2048);
		player.play();
		// number of frames before the sketch exits
		this.counter = 320;

		noStroke();

	}

	public void draw() {

		this.shift = (int)random(11, 19);
		this.letter = (char)random(100, 200);

		loadPixels();

		// smear each pixel onto the next 8 positions at a random stride, wrapping around
		for (int i = 0; i < pixelCount; i++) {
			for (int j = 0; j < 8; j++) {
			// Writes land at i*shift+j modulo the pixel count, so with a shift of 11, pixel 2 is
			// copied to positions 22 through 29, and later reads see pixels already overwritten
			// this frame.
			index = (j + (i * shift));
			pixels[index % pixelCount] = pixels[i % pixelCount];
			}
		}
		updatePixels();

		for (int i=0; i<2; i++) {
			fill(0x00, 20, random(20, 89));
			textSize(random(200, 400));

			text("now", random(-80, width), random(-80, height));
		}

		fill(0xff);
		rect(random(0, width), random(0, height), this.side = random(30, 100), this.side);

		fill(0x00);
		for (int i=0; i<6; i++) {
			textSize(random(200, 400));

			fill(250f, 20, 127f);
			text("love", random(-80, width), random(-80, height));
			fill(0x00);
			text("hate", random(-80, width), random(-80, height));

		}

		image(logo, width - 220f, 650f, 198, 46);

		// Starting at 320 and decrementing after this check, the exit comes on the 320th frame,
		// about 40 seconds at 8 fps.
		if(counter == 1){
			this.exit();
		}

		counter--;

	}

	public static void main(String args[]) {

		String[] sketchArgs = {
		"--full-screen",
		"--bgcolor=#666666",
		"--hide-stop",
		"partek_dd13_surp"};


		// concat puts the caller's arguments after the fixed options.
		if (args != null) {
		PApplet.main(concat(sketchArgs, args));
		} else {
		PApplet.main(sketchArgs);
		}


	}

}
