/*
 * These tests drive a Processing sketch with an offscreen Java2D renderer. They call draw() by
 * hand after setting the mouse and key fields directly. Results are read both from the sketch's
 * public state and from the colors of drawn pixels. Each test gets a fresh sketch from start(),
 * and elapsed time is faked by moving the sketch's time field back rather than by waiting.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import processing.awt.PGraphicsJava2D;

/**
 * Drives the real sketch offscreen, one frame at a time, as PApplet does: 800x400, so tam is 40,
 * the balls' homes are at x 240 to 560 on y 180 and the reset square covers x 760-780, y 20-40.
 */
class Only_OneTest {

  static final int W = 800, H = 400;
  /** The five ball colors, as the hidden ending shows them. */
  static final int[] PALETTE = {0xE74C3C, 0x8E44AD, 0x3498DB, 0x2ECC71, 0xF1C40F};
  Only_One s;
  int exits;

  @BeforeEach
  void start() {
    exits = 0;
    // Overriding exit() counts the calls in exits, so the credits ending can be checked without
    // stopping the test JVM.
    s = new Only_One() {
      public void exit() { exits++; }
    };
    // The renderer, width and height are set by hand before setup() runs, so that setup already
    // sees the 800x400 size that tam and the ball homes are derived from.
    PGraphicsJava2D g = new PGraphicsJava2D();
    g.setParent(s);
    g.setPrimary(false);
    g.setSize(W, H);
    s.g = g;
    s.width = W;
    s.height = H;
    s.setup();
  }

  void frame() {
    // beginDraw and endDraw wrap each draw(), so g.get reads the finished frame.
    s.g.beginDraw();
    s.draw();
    s.g.endDraw();
  }

  void press(int x, int y) {
    s.mouseX = x;
    s.mouseY = y;
    s.mousePressed = true;
    frame();
  }

  void release() {
    s.mousePressed = false;
    frame();
  }

  /** A click that comes after the screen's delay. */
  void click() {
    // Moving time back 1100 ms makes the current screen's delay look already spent; the intro test
    // shows screen 8 needs more than 600 ms but no more than 1100.
    s.time -= 1100;
    press(W / 2, 300);
    release();
  }

  void holdSpaceAt(int x, int y) {
    s.mouseX = x;
    s.mouseY = y;
    s.key = ' ';
    // keyPressed is called directly because no event loop runs, and space counts as held until
    // keyReleased is called.
    s.keyPressed();
    frame();
  }

  /** Screen 9 as entered just now, with no hint shown yet. */
  void choiceScreen() {
    s.fase = 9;
    // Resetting time to millis() puts the hint clock at zero, before the first hint at 2 s.
    s.time = s.millis();
    frame();
  }

  void drag(int fromX, int fromY, int toX, int toY) {
    press(fromX, fromY);
    press(toX, toY);
    release();
  }

  int rgb(int x, int y) {
    // Masking off alpha lets pixels compare with plain 0xRRGGBB values.
    return s.g.get(x, y) & 0xFFFFFF;
  }

  static int rgb(int[] c) {
    // Packs an [r, g, b] array, for example {142, 68, 173} becomes 0x8E44AD.
    return c[0] << 16 | c[1] << 8 | c[2];
  }

  /** Whether anything but the background is drawn on rows y0 to y1. */
  boolean inked(int y0, int y1) {
    int bg = rgb(s.bkg);
    for (int y = y0; y <= y1; y++)
      for (int x = 0; x < W; x++)
        if (rgb(x, y) != bg) return true;
    return false;
  }

  @Test
  void introMovesOnOnlyAfterEachScreensDelay() throws InterruptedException {
    press(W / 2, 300);
    assertEquals(1, s.fase, "screen 1 waits for the sketch's first second");
    assertEquals(0xF0F0F0, rgb(10, 390));
    assertEquals(0x969696, rgb(770, 30), "reset square in text gray");
    release();
    // Screen 1 measures against the sketch's own start through millis() rather than time, so a
    // real sleep is needed here.
    Thread.sleep(Math.max(0, 1050 - s.millis()));
    press(W / 2, 300);
    assertEquals(2, s.fase);
    for (int f = 2; f <= 7; f++) {
      press(W / 2, 300);
      assertEquals(f, s.fase, "a held click does not run on");
      // 510 ms is enough for each of screens 2 to 7, while the held press before it shows no
      // advance.
      s.time -= 510;
      press(W / 2, 300);
      assertEquals(f + 1, s.fase);
    }
    s.time -= 600;
    press(W / 2, 300);
    assertEquals(8, s.fase, "screen 8 waits a full second");
    s.time -= 500;
    press(W / 2, 300);
    assertEquals(9, s.fase);
  }

  @Test
  void choiceScreenTimesItsHintsAndDrawsTheBallsAtHome() {
    s.fase = 9;
    s.time = s.millis() - 3000;
    frame();
    assertTrue(inked(90, 130), "first hint from 2 to 5 s");
    s.time = s.millis() - 5500;
    frame();
    assertFalse(inked(90, 130) || inked(330, 380), "no hint from 5 to 6 s");
    s.time = s.millis() - 60000;
    frame();
    assertTrue(inked(90, 130), "last prompt stays from 32 s on");
    for (int k = 0; k < 5; k++)
      assertEquals(rgb(s.col[k]), rgb(240 + 80 * k, 180));
  }

  @Test
  void dragPicksUpFollowsDropsAndHoldsOneBallAtATime() {
    choiceScreen();
    // 400 is the third home (240 + 80 * 2), so this picks up b3.
    press(400, 180);
    press(420, 300);
    assertEquals(1, s.b3.select);
    assertEquals(rgb(s.col[2]), rgb(420, 300), "the held ball follows the cursor");
    // 470 lies within reach of b4's home at 480, yet b4 stays unselected while b3 is held.
    press(470, 180);
    assertEquals(0, s.b4.select, "a ball under the held one is not picked up");
    release();
    assertEquals(2, s.b3.select);
    assertEquals(0, s.nbol);
    assertEquals(470, s.b3.posX, "dropped where released, over the next ball's home");
    press(470, 180);
    press(470, 320);
    assertEquals(1, s.b3.select, "a dropped ball is picked up again");
    assertEquals(0, s.b4.select, "and alone");
    assertEquals(320, s.b3.posY);
  }

  @Test
  void resetSquareSendsEveryBallHome() {
    choiceScreen();
    drag(240, 180, 100, 300);
    drag(560, 180, 700, 300);
    // ltc and bkg are changed first, so that the reset visibly restores 150 and gray 240.
    s.ltc = 50;
    s.bkg[0] = 0;
    press(770, 30);
    release();
    for (Only_One.Bola b : new Only_One.Bola[] {s.b1, s.b2, s.b3, s.b4, s.b5})
      assertEquals(0, b.select);
    assertEquals(150, s.ltc);
    assertArrayEquals(new int[] {240, 240, 240}, s.bkg);
    assertEquals(rgb(s.col[0]), rgb(240, 180));
    assertEquals(0xF0F0F0, rgb(100, 300));
  }

  @Test
  void spaceOverABallChoosesItsColor() {
    choiceScreen();
    s.key = 'a';
    s.keyPressed();
    s.mouseX = 320;
    s.mouseY = 180;
    frame();
    assertEquals(9, s.fase, "another key chooses nothing");
    holdSpaceAt(10, 10);
    assertEquals(9, s.fase, "space away from every ball chooses nothing");
    s.keyReleased();
    s.mouseX = 320;
    frame();
    assertEquals(9, s.fase, "releasing the key clears space");
    // 320 is the second home, and choosing it gives PALETTE[1] as background and sets ltc to 50.
    holdSpaceAt(320, 180);
    assertEquals(10, s.fase);
    assertArrayEquals(new int[] {142, 68, 173}, s.bkg);
    assertEquals(50, s.ltc);

    // A second fresh sketch inside the same test checks choosing a ball away from its home.
    start();
    choiceScreen();
    drag(560, 180, 600, 320);
    holdSpaceAt(560, 180);
    assertEquals(9, s.fase, "space over the empty home chooses nothing");
    holdSpaceAt(600, 320);
    assertEquals(10, s.fase);
    assertArrayEquals(new int[] {241, 196, 15}, s.bkg, "the dropped ball is chosen");
    frame();
    assertEquals(0xF1C40F, rgb(10, 390));
  }

  @Test
  void clicksAfterTheChoiceKeepItsColorUpToTheCredits() {
    choiceScreen();
    // 480 is the fourth home, whose green, 0x2ECC71, must still be the background at screen 27.
    holdSpaceAt(480, 180);
    s.keyReleased();
    for (int f = 10; f < 27; f++) {
      assertEquals(f, s.fase);
      click();
    }
    assertEquals(27, s.fase);
    assertEquals(0x2ECC71, rgb(10, 390));
  }

  @Test
  void creditsRiseAPixelAFrameAndThenExit() {
    s.fase = 27;
    // 721 frames leave offset at 721, and the 722nd frame crosses the exit point.
    for (int i = 0; i <= 720; i++) frame();
    assertEquals(721, s.offset);
    assertEquals(0, exits, "last line not yet 100 px above the top");
    frame();
    assertEquals(1, exits);
  }

  @Test
  void spaceOverTheSquareOpensTheHiddenEnding() {
    choiceScreen();
    holdSpaceAt(240, 180);
    s.keyReleased();
    s.fase = 27;
    // 600 frames bring the credits late enough for the hidden ending to open; the earlier choice
    // of the first ball sets a red background.
    for (int i = 0; i < 600; i++) frame();
    holdSpaceAt(770, 30);
    assertEquals(91, s.fase, "from late in the credits");
    s.keyReleased();
    frame();
    assertEquals(150, s.ltc);
    assertEquals(0xF0F0F0, rgb(10, 390));
    for (int c : PALETTE) {
      // Each click steps the background through the next ball color in palette order.
      click();
      assertEquals(c, rgb(10, 390));
    }
    click();
    assertEquals(97, s.fase);
    assertEquals(0xF0F0F0, rgb(10, 390));
    for (int f = 98; f <= 100; f++) {
      click();
      assertEquals(f, s.fase);
      for (int k = 0; k < 5; k++)
        assertEquals(PALETTE[k], rgb(80 + 160 * k, 390), "stripes");
    }
    int frames = 0;
    // The loop is capped at 1000 frames, so a missing exit fails the test instead of hanging it.
    for (; frames < 1000 && exits == 0; frames++) frame();
    assertEquals(1, exits);
    assertTrue(frames > 600, "the short credits scroll from the start");
  }
}
