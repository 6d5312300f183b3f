/*
 * A fullscreen Processing sketch that plays a click-through story, lets the player drag five
 * coloured balls around and pick one, then moves on to a branch of further captions. All progress
 * lives in the integer fase: draw() is called every frame, runs the block for the current fase,
 * and moves fase forward when the mouse is pressed after a short delay measured from time. During
 * fase 9 each Bola's display() is called once per frame. The balls share nbol, bkg and ltc with
 * the sketch, and the chosen ball moves fase to 10 itself. Space held over the small square in the
 * top-right corner jumps to the 91..100 branch from any fase, and both branches end with scrolling
 * credits and exit().
 */
import processing.core.PApplet;

public class Only_One extends PApplet {

  /**
   * Base size unit in pixels, recomputed at the top of every draw() as a tenth of the shorter
   * screen side; ball diameters, text sizes and the reset square all scale from it.
   */
  int tam;
  /**
   * Id (1..5) of the ball the mouse currently holds, or 0 when none is held. A ball can only be
   * grabbed while this is 0, so at most one ball follows the cursor at a time.
   */
  int nbol =0;
  /**
   * Current step of the sketch. 1..27 is the main story, 9 is the ball-choosing step, and 91..100
   * is the branch reached through the corner square. Each step's if block in draw() tests it.
   */
  int fase = 1;
  /**
   * millis() value when fase last changed. Each step measures its click delay or caption timing
   * from it.
   */
  int time =0;

  /**
   * Gray level used for the caption text, the reset square and the ball halos. It is 150 on the
   * light background and set to 50 once a colour is chosen or the background turns coloured.
   */
  int ltc = 150;
  /**
   * Background RGB drawn each frame. Choosing a ball points this field at that ball's row of col,
   * and later steps write new values into its elements.
   */
  int bkg[]={240,240,240};

  /**
   * "space" while the space bar is held and "none" otherwise. It is compared with == against the
   * same literals, which matches because it is only ever assigned those literals.
   */
  String tecla = "none";
  /**
   * Five RGB rows, one per ball, in the order b1..b5. The stripes drawn in fase 98..100 and the
   * backgrounds in fase 92..96 use the same numbers written out as literals.
   */
  int[][] col= new int[][]{ 
    {231,76,60}, //red
    {142,68,173}, //purple
    {52,152,219}, //blue
    {46,204,113}, //green
    {241,196,15} }; //yellow

  /**
   * The five selectable balls. They are created in setup() and drawn only in fase 9, with ids 1..5
   * and the rows of col in the same order.
   */
  Bola b1;
  Bola b2;
  Bola b3;
  Bola b4;
  Bola b5;


  /**
   * Processing requires fullScreen() to be called from settings(), before setup() and before the
   * window exists.
   */
  public void settings(){
    fullScreen();

  }

  /**
   * The balls are built here rather than at field declaration, once the sketch instance exists;
   * Bola is an inner class that reads the sketch's fields.
   */
  public void setup() {
    b1=new Bola();
    b2=new Bola();
    b3=new Bola();
    b4=new Bola();
    b5=new Bola();

  }

  /**
   * Scroll distance for the credits, in pixels. It grows one per frame in fase 27 or 100, and is
   * reset to 0 as fase 100 starts.
   */
  int offset=0;
  /**
   * Called once per frame. The step blocks are plain ifs, not else-ifs, so when a block moves fase
   * forward the next block also runs in the same frame. Its delay check fails on that frame
   * because time has just been reset.
   */
  public void draw(){

    // Clearing to bkg every frame means a background change made during one frame shows from the
    // next frame on.
    background(bkg[0],bkg[1],bkg[2]);

    // Example: on 1920x1080 the height is shorter, so tam = 108. The ball diameter is 108 px and
    // the reset square's side is 54 px.
    if(width<height) {tam=width/10;} //USE LANDSCAPE SCREEN
    else {tam=height/10;}

    // Fill is reset to the text gray at the start of each frame, because ball drawing and the
    // stripes in a previous frame leave other fill colours set.
    fill(ltc);
      noStroke(); //reset square
    // Reset square: with tam = 108 it spans x 1812..1866 and y 54..108. The same bounds are tested
    // in Bola.display() for mouse resets and below for the space-bar branch.
    rect( width-tam, 0.5f*tam, 0.5f*tam,0.5f*tam );


    // Opening caption. The millis() > 1000 check ignores presses during the first second after
    // launch.
    if(fase==1) {
      textAlign(CENTER);
      textSize(tam*0.5f);
      text("This game has no sound, just take off your headphones...",width*0.5f, height*0.3f);
      textSize(tam*0.2f);
      text("clic", width*0.5f, height*0.4f);
      if(millis()>1000 && mousePressed) {
        time=millis(); fase=2; } }

      if(fase==2) {
        textSize(tam*0.5f);
        text("...open your room's window...",width*0.5f, height*0.3f);
        textSize(tam*0.2f);
        text("clic", width*0.5f, height*0.4f);
        // mousePressed stays true as long as the button is held, so without the 500 ms wait after
        // each change one held click would run through every following step in consecutive frames.
        // The same guard repeats in each step.
        if(millis()>time+500 && mousePressed) {
          time=millis(); fase=3; } }

        if(fase==3){
          textSize(tam*0.5f);
          text("...and enjoy the sound of the birds, the wind, the rain...",width*0.5f, height*0.3f);
          textSize(tam*0.2f);
          text("clic", width*0.5f, height*0.4f);
          if(millis()>time+500 && mousePressed) {
            time=millis(); fase=4; } }

          if(fase==4){
            textSize(tam*0.5f);
            text("...or even the cars.",width*0.5f, height*0.3f);
            textSize(tam*0.2f);
            text("clic", width*0.5f, height*0.4f);
            if(millis()>time+500 && mousePressed) {
              time=millis(); fase=5; } }

            if(fase==5) {
              textSize(tam*0.5f);
              text("And think...",width*0.5f, height*0.3f);
              textSize(tam*0.2f);
              text("clic", width*0.5f, height*0.4f);
              if(millis()>time+500 && mousePressed) {
                time=millis(); fase=6; } }

              if(fase==6) {
                textSize(tam*0.5f);
                text("...",width*0.5f, height*0.3f);
                textSize(tam*0.2f);
                text("clic", width*0.5f, height*0.4f);
                if(millis()>time+500 && mousePressed) {
                  time=millis(); fase=7; } }

                if(fase==7) {
                  textSize(tam*0.5f);
                  text(" ",width*0.5f, height*0.3f);
                  textSize(tam*0.2f);
                  text("clic", width*0.5f, height*0.4f);
                  if(millis()>time+500 && mousePressed) {
                    time=millis(); fase=8; } }

                  if(fase==8) {
                    textSize(tam*0.5f);
                    text("What if you had to choose just one color...",width*0.5f, height*0.3f);
                    textSize(tam*0.2f);
                    text("clic", width*0.5f, height*0.4f);
                    // This step waits a full second instead of 500 ms before allowing the move
                    // into the choosing step.
                    if(millis()>time+1000 && mousePressed) {
                      time=millis(); fase=9; } }

                    if(fase==9) {
                      // Captions appear in fixed windows measured from entering fase 9. For
                      // example, "There is no need to hurry." shows from 2 s to 5 s, and the final
                      // instruction stays on from 32 s on. There are short blank gaps between
                      // windows.
                      if(millis()>time+2000 && millis()<time+5000) {
                        textAlign(CENTER);
                        textSize(tam*0.5f);
                        text("There is no need to hurry.",width*0.5f, height*0.3f); }

                        // No textAlign or textSize call here; it uses the CENTER alignment and the
                        // 0.5*tam size set just above in earlier frames.
                        if(millis()>time+6000 && millis()<time+10000) {
                          text("You can play with them first if you want.",width*0.5f, height*0.3f); }

                          if(millis()>time+11000 && millis()<time+15000) {
                            textSize(tam*0.3f);
                            textAlign(RIGHT);
                            // Hints are right-aligned near the bottom-right corner, 10% of the
                            // width and height in from the edges.
                            text("Clic and hold to make happy moves.",width-width*0.1f, height-height*0.1f); }

                            if(millis()>time+16000 && millis()<time+20000) {
                              // Keeps the RIGHT alignment and 0.3*tam size set by the previous
                              // window.
                              text("Press the square to reset the positions.",width-width*0.1f, height-height*0.1f); }

                              if(millis()>time+22000 && millis()<time+26000) {
                                // Alignment is switched back to CENTER here because the
                                // bottom-right hints left it at RIGHT.
                                textAlign(CENTER);
                                textSize(tam*0.5f);
                                text("This is an important decision.",width*0.5f, height*0.3f); }

                                if(millis()>time+27000 && millis()<time+29000) {
                                  text("Choose wisely.",width*0.5f, height*0.3f); }

                                  if(millis()>time+32000){
                                    textSize(tam*0.3f);
                                    text("Place the cursor on the one you want and press the SPACE BAR when you are ready.", width*0.5f, height*0.3f); }

                                    // Balls sit in a row at 30%..70% of the width, 10% apart, at
                                    // 45% of the height. Each call also handles that ball's
                                    // dragging and selection, so this step has no click check of
                                    // its own.
                                    b1.display(0.3f*width, 0.45f*height, col[0], 1);
                                    b2.display(0.4f*width, 0.45f*height, col[1], 2);
                                    b3.display(0.5f*width, 0.45f*height, col[2], 3);
                                    b4.display(0.6f*width, 0.45f*height, col[3], 4);
                                    b5.display(0.7f*width, 0.45f*height, col[4], 5);
                                  }
                                  //PULSE SPACEBAR TO SELECT THE COLOR

                                  if(fase==10) {
                                    // Fill is set again because the ball that was just chosen
                                    // moved fase to 10 inside this same frame, leaving its own
                                    // colour as the fill.
                                    fill(ltc);
                                    textAlign(CENTER);
                                    textSize(tam*0.5f);
                                    text("Are you sure?",width*0.5f, height*0.3f);
                                    textSize(tam*0.2f);
                                    text("clic", width*0.5f, height*0.4f);
                                    if(millis()>time+500 && mousePressed) {
                                      time=millis(); fase=11; } }

                                      if(fase==11) {
                                        textSize(tam*0.5f);
                                        text("...",width*0.5f, height*0.3f);
                                        textSize(tam*0.2f);
                                        text("clic", width*0.5f, height*0.4f);
                                        if(millis()>time+500 && mousePressed) {
                                          time=millis(); fase=12; } }

                                        if(fase==12) {
                                          textSize(tam*0.5f);
                                          text("Hahahaha",width*0.5f, height*0.3f);
                                          textSize(tam*0.2f);
                                          text("clic", width*0.5f, height*0.4f);
                                          if(millis()>time+500 && mousePressed) {
                                            time=millis(); fase=13; } }

                                          if(fase==13) {
                                            textSize(tam*0.7f);
                                            text("I DON\u00b4T CARE.",width*0.5f, height*0.3f);
                                            textSize(tam*0.2f);
                                            text("clic", width*0.5f, height*0.4f);
                                            if(millis()>time+500 && mousePressed) {
                                              time=millis(); fase=14; } }

                                            if(fase==14) {
                                              // This step shows only the click prompt, with no
                                              // caption above it.
                                              textSize(tam*0.2f);
                                              text("clic", width*0.5f, height*0.4f);
                                              if(millis()>time+500 && mousePressed) {
                                                time=millis(); fase=15; } }

                                              if(fase==15) {
                                                textSize(tam*0.5f);
                                                text("Just one more one thing.",width*0.5f, height*0.3f);
                                                textSize(tam*0.2f);
                                                text("clic", width*0.5f, height*0.4f);
                                                if(millis()>time+500 && mousePressed) {
                                                  time=millis(); fase=16; } }

                                                if(fase==16) {
                                                  textSize(tam*0.5f);
                                                  text("Next time you go to sleep...",width*0.5f, height*0.3f);
                                                  textSize(tam*0.2f);
                                                  text("clic", width*0.5f, height*0.4f);
                                                  if(millis()>time+500 && mousePressed) {
                                                    time=millis(); fase=17; } }

                                                  if(fase==17) {
                                                    textSize(tam*0.5f);
                                                    text("...think on those poor little colors...",width*0.5f, height*0.3f);
                                                    textSize(tam*0.2f);
                                                    text("clic", width*0.5f, height*0.4f);
                                                    if(millis()>time+500 && mousePressed) {
                                                      time=millis(); fase=18; } }

                                                    if(fase==18) {
                                                      textSize(tam*0.5f);
                                                      text("...which have been excluded.",width*0.5f, height*0.3f);
                                                      textSize(tam*0.2f);
                                                      text("clic", width*0.5f, height*0.4f);
                                                      if(millis()>time+500 && mousePressed) {
                                                        time=millis(); fase=19; } }

                                                      if(fase==19) {
                                                        textSize(tam*0.5f);
                                                        text("What if they were not just colors...",width*0.5f, height*0.3f);
                                                        textSize(tam*0.2f);
                                                        text("clic", width*0.5f, height*0.4f);
                                                        if(millis()>time+500 && mousePressed) {
                                                          time=millis(); fase=20; } }

                                                        if(fase==20) {
                                                          textSize(tam*0.5f);
                                                          text("...but books, movies, or games.",width*0.5f, height*0.3f);
                                                          textSize(tam*0.2f);
                                                          text("clic", width*0.5f, height*0.4f);
                                                          if(millis()>time+500 && mousePressed) {
                                                            time=millis(); fase=21; } }

                                                          if(fase==21) {
                                                            textSize(tam*0.5f);
                                                            text("Or worse.",width*0.5f, height*0.3f);
                                                            textSize(tam*0.2f);
                                                            text("clic", width*0.5f, height*0.4f);
                                                            if(millis()>time+500 && mousePressed) {
                                                              time=millis(); fase=22; } }

                                                            if(fase==22) {
                                                              textSize(tam*0.5f);
                                                              text("What if they had been religions, sexualities, idiologies...",width*0.5f, height*0.3f);
                                                              textSize(tam*0.2f);
                                                              text("clic", width*0.5f, height*0.4f);
                                                              if(millis()>time+500 && mousePressed) {
                                                                time=millis(); fase=23; } }

                                                              if(fase==23) {
                                                                textSize(tam*0.5f);
                                                                text("...or people, family, friends.",width*0.5f, height*0.3f);
                                                                textSize(tam*0.2f);
                                                                text("clic", width*0.5f, height*0.4f);
                                                                if(millis()>time+500 && mousePressed) {
                                                                  time=millis(); fase=24; } }

                                                                if(fase==24) {
                                                                  textSize(tam*0.5f);
                                                                  text(" ",width*0.5f, height*0.3f);
                                                                  textSize(tam*0.2f);
                                                                  text("clic", width*0.5f, height*0.4f);
                                                                  if(millis()>time+500 && mousePressed) {
                                                                    time=millis(); fase=25; } }

                                                                  if(fase==25) {
                                                                    textSize(tam*0.5f);
                                                                    text("Take your time to think...",width*0.5f, height*0.3f);
                                                                    textSize(tam*0.2f);
                                                                    text("clic", width*0.5f, height*0.4f);
                                                                    if(millis()>time+500 && mousePressed) {
                                                                      time=millis(); fase=26; } }

                                                                    if(fase==26) {
                                                                      textSize(tam*0.5f);
                                                                      text("That's always good.",width*0.5f, height*0.3f);
                                                                      textSize(tam*0.2f);
                                                                      text("clic", width*0.5f, height*0.4f);
                                                                      if(millis()>time+500 && mousePressed) {
                                                                        time=millis(); fase=27; } }

                                                                      if(fase==27) {
                                                                        textSize(tam*0.4f);
                                                                        // Credits start below the screen, at 115%..155% of
                                                                        // the height, and move up one pixel per frame as
                                                                        // offset grows.
                                                                        text("Thanks for playing.", width*0.5f, height*1.15f-offset);
                                                                        textSize(tam*0.5f);
                                                                        text("A jammy game made by:", width*0.5f, height*1.35f-offset);
                                                                        text("Jamie Lind", width*0.5f, height*1.45f-offset);
                                                                        textSize(tam*0.2f);
                                                                        text("Don't hesitate to replay and experiment with the game to find the happy ending.", width*0.5f, height*1.55f-offset);
                                                                        // Exits once the lowest line is 100 px above the
                                                                        // top. Example: with height 1080 the last line
                                                                        // starts at y 1674, so exit() runs when offset
                                                                        // passes 1774, after about 30 s at Processing's
                                                                        // default 60 frames per second.
                                                                        if(height*1.55f-offset<-100) {exit();}
                                                                        offset++; }

                                                                      // Checked every frame whatever fase is. Space held
                                                                      // with the cursor inside the reset square jumps to
                                                                      // the 91 branch. While space stays held there, this
                                                                      // keeps setting fase back to 91 and resetting time
                                                                      // each frame, so the branch only moves on after
                                                                      // space is released.
                                                                      if(tecla=="space" && mouseX>width-tam && mouseX<width-tam+0.5f*tam && mouseY>0.5f*tam && mouseY < 0.5f*tam+0.5f*tam){
                                                                        time=millis();
                                                                        fase=91;
                                                                      }

                                                                      // Entry into the branch puts the light background
                                                                      // and gray text back, undoing any colour chosen in
                                                                      // fase 9.
                                                                      if(fase==91) {
                                                                        textSize(tam*0.5f);
                                                                        ltc = 150;
                                                                        bkg[0] = 240;
                                                                        bkg[1] = 240;
                                                                        bkg[2] = 240;
                                                                        text("What have you DONEEEE!!!",width*0.5f, height*0.3f);
                                                                        textSize(tam*0.2f);
                                                                        text("clic", width*0.5f, height*0.4f);
                                                                        if(millis()>time+500 && mousePressed) {
                                                                          time=millis(); fase=92; } }

                                                                      if(fase==92) {
                                                                        // Text turns dark for the coloured backgrounds.
                                                                        // Steps 92..96 show the five col colours in turn as
                                                                        // the background, one per click.
                                                                        ltc = 50;
                                                                        bkg[0] = 231;
                                                                        bkg[1] = 76;
                                                                        bkg[2] = 60;
                                                                          textSize(tam*0.5f);
                                                                          text("...",width*0.5f, height*0.3f);
                                                                          textSize(tam*0.2f);
                                                                          text("clic", width*0.5f, height*0.4f);
                                                                          if(millis()>time+500 && mousePressed) {
                                                                            time=millis(); fase=93; } }

                                                                        if(fase==93) {
                                                                          bkg[0] = 142;
                                                                          bkg[1] = 68;
                                                                          bkg[2] = 173;
                                                                            textSize(tam*0.5f);
                                                                            text("...",width*0.5f, height*0.3f);
                                                                            textSize(tam*0.2f);
                                                                            text("clic", width*0.5f, height*0.4f);
                                                                            if(millis()>time+500 && mousePressed) {
                                                                              time=millis(); fase=94; } }

                                                                          if(fase==94) {
                                                                          bkg[0] = 52;
                                                                          bkg[1] = 152;
                                                                          bkg[2] = 219;
                                                                              textSize(tam*0.5f);
                                                                              text("...",width*0.5f, height*0.3f);
                                                                              textSize(tam*0.2f);
                                                                              text("clic", width*0.5f, height*0.4f);
                                                                              if(millis()>time+500 && mousePressed) {
                                                                                time=millis(); fase=95; } }

                                                                            if(fase==95) {
                                                                            bkg[0] = 46;
                                                                            bkg[1] = 204;
                                                                            bkg[2] = 113;
                                                                                textSize(tam*0.5f);
                                                                                text("...",width*0.5f, height*0.3f);
                                                                                textSize(tam*0.2f);
                                                                                text("clic", width*0.5f, height*0.4f);
                                                                                if(millis()>time+500 && mousePressed) {
                                                                                  time=millis(); fase=96; } }

                                                                              if(fase==96) {
                                                                              bkg[0] = 241;
                                                                              bkg[1] = 196;
                                                                              bkg[2] = 15;
                                                                                  textSize(tam*0.5f);
                                                                                  text("...",width*0.5f, height*0.3f);
                                                                                  textSize(tam*0.2f);
                                                                                  text("clic", width*0.5f, height*0.4f);
                                                                                  if(millis()>time+500 && mousePressed) {
                                                                                    time=millis(); fase=97; } }

                                                                                if(fase==97) {
                                                                                // Back to the light background and gray text before
                                                                                // the striped screens.
                                                                                ltc = 150;
                                                                                bkg[0] = 240;
                                                                                bkg[1] = 240;
                                                                                bkg[2] = 240;
                                                                                    textSize(tam*0.5f);
                                                                                    text("I see...",width*0.5f, height*0.3f);
                                                                                    textSize(tam*0.2f);
                                                                                    text("clic", width*0.5f, height*0.4f);
                                                                                    if(millis()>time+500 && mousePressed) {
                                                                                      time=millis(); fase=98; } }


                                                                                  if(fase==98) {
                                                                                  // Five vertical stripes, each a fifth of the width,
                                                                                  // in the col colours from left to right; fill(50)
                                                                                  // afterwards restores dark text over them.
                                                                                  fill(231,76,60);
                                                                                  rect( 0, 0, width*0.2f,height);
                                                                                  fill(142,68,173);
                                                                                  rect( width*0.2f, 0, width*0.2f,height);
                                                                                  fill(52,152,219);
                                                                                  rect( width*0.4f, 0, width*0.2f,height);
                                                                                  fill(46,204,113);
                                                                                  rect( width*0.6f, 0, width*0.2f,height);
                                                                                  fill(241,196,15);
                                                                                  rect( width*0.8f, 0, width*0.2f,height);
                                                                                  fill(50);
                                                                                      textSize(tam*0.5f);
                                                                                      text("You don't want to exclude anyone.",width*0.5f, height*0.3f);
                                                                                      textSize(tam*0.2f);
                                                                                      text("clic", width*0.5f, height*0.4f);
                                                                                      if(millis()>time+500 && mousePressed) {
                                                                                        time=millis(); fase=99; } }


                                                                                      if(fase==99) {
                                                                                      fill(231,76,60);
                                                                                      rect( 0, 0, width*0.2f,height);
                                                                                      fill(142,68,173);
                                                                                      rect( width*0.2f, 0, width*0.2f,height);
                                                                                      fill(52,152,219);
                                                                                      rect( width*0.4f, 0, width*0.2f,height);
                                                                                      fill(46,204,113);
                                                                                      rect( width*0.6f, 0, width*0.2f,height);
                                                                                      fill(241,196,15);
                                                                                      rect( width*0.8f, 0, width*0.2f,height);
                                                                                      fill(50);
                                                                                          textSize(tam*0.5f);
                                                                                          text("It's a nice choice.",width*0.5f, height*0.3f);
                                                                                          textSize(tam*0.2f);
                                                                                          text("clic", width*0.5f, height*0.4f);
                                                                                          if(millis()>time+500 && mousePressed) {
                                                                                            // offset is set back to 0 here, since it may have
                                                                                            // grown during fase 27 before a jump into this
                                                                                            // branch, and the credits below must start from
                                                                                            // below the screen.
                                                                                            time=millis(); offset=0; fase=100; } }


                                                                                      // Same stripes as the two previous steps, with the
                                                                                      // credits scrolling over them.
                                                                                      if(fase==100) {
                                                                                      fill(231,76,60);
                                                                                      rect( 0, 0, width*0.2f,height);
                                                                                      fill(142,68,173);
                                                                                      rect( width*0.2f, 0, width*0.2f,height);
                                                                                      fill(52,152,219);
                                                                                      rect( width*0.4f, 0, width*0.2f,height);
                                                                                      fill(46,204,113);
                                                                                      rect( width*0.6f, 0, width*0.2f,height);
                                                                                      fill(241,196,15);
                                                                                      rect( width*0.8f, 0, width*0.2f,height);
                                                                                      fill(50);
                                                                                          textSize(tam*0.4f);
                                                                                          text("Thanks for playing.", width*0.5f, height*1.15f-offset);
                                                                                          textSize(tam*0.5f);
                                                                                          text("A jammy game made by:", width*0.5f, height*1.35f-offset);
                                                                                          text("Jamie Lind", width*0.5f, height*1.45f-offset);
                                                                                          // This branch's credits stop one line earlier, so
                                                                                          // the exit test uses the 145% line. With height 1080
                                                                                          // that is y 1566, so exit() runs when offset passes
                                                                                          // 1666.
                                                                                          if(height*1.45f-offset<-100) {exit();}
                                                                                          offset++; }

                                                                                    }



                                                                                    /**
                                                                                     * Space sets tecla to "space", and any other key
                                                                                     * sets it back to "none". So pressing another key
                                                                                     * while holding space also stops the space checks.
                                                                                     */
                                                                                    public void keyPressed() {

                                                                                      if(key==' ') { tecla="space"; }
                                                                                      else { tecla="none"; }
                                                                                    }

                                                                                    public void keyReleased() {

                                                                                      // Releasing any key, not only space, clears tecla.
                                                                                      tecla="none";
                                                                                    }


                                                                                    /**
                                                                                     * One selectable ball. select holds its state: 0 at
                                                                                     * its home spot, 1 following the mouse, 2 dropped
                                                                                     * where the mouse was released, 3 chosen. nbol,
                                                                                     * shared by all five, lets only one ball be held at
                                                                                     * a time.
                                                                                     */
                                                                                    class Bola {

                                                                                      Bola() {}
                                                                                      /**
                                                                                       * Last position the ball was dragged to; it is drawn
                                                                                       * here in states 1..3. It is 0,0 until the ball has
                                                                                       * been dragged once.
                                                                                       */
                                                                                      float posX=0, posY=0;
                                                                                      int select =0;

                                                                                      /**
                                                                                       * Called once per frame for each ball, and only
                                                                                       * during fase 9. homeX, homeY is the home position, cc
                                                                                       * the RGB row, and k the ball's nonzero id for nbol.
                                                                                       */
                                                                                      public void display(float homeX, float homeY, int[] cc, int k) {

                                                                                        // Each ball runs this reset check itself. A press on
                                                                                        // the corner square therefore sends all five home in
                                                                                        // the same frame, and it also restores the light
                                                                                        // colours and clears nbol.
                                                                                        noStroke();

                                                                                        //regresa a pantalla precolor
                                                                                        if(mousePressed && mouseX>width-tam && mouseX<width-tam+0.5f*tam && mouseY>0.5f*tam && mouseY < 0.5f*tam+0.5f*tam) {
                                                                                          select=0;
                                                                                          ltc = 150;
                                                                                          bkg[0] = 240;
                                                                                          bkg[1] = 240;
                                                                                          bkg[2] = 240;
                                                                                          nbol=0;
                                                                                        }


                                                                                        // At home the ball is drawn at homeX, homeY, with a
                                                                                        // halo 10% wider in the text gray at alpha 50.
                                                                                        if(select==0){

                                                                                          // The halo is drawn first so the coloured disc
                                                                                          // covers its middle and only a thin ring shows.
                                                                                          fill(ltc,50);
                                                                                          ellipse(homeX, homeY, tam*1.1f, tam*1.1f);
                                                                                          fill(cc[0], cc[1], cc[2]);
                                                                                          ellipse(homeX, homeY, tam, tam);
                                                                                          // Hit tests use a tam-by-tam square around the
                                                                                          // centre, not the circle. Example: a ball at home
                                                                                          // (576, 486) with tam 108 responds when the cursor
                                                                                          // is in x 522..630 and y 432..540.
                                                                                          if(mousePressed && nbol==0){
                                                                                            if(mouseX>homeX-tam*0.5f && mouseX<homeX+tam*0.5f && mouseY>homeY-tam*0.5f && mouseY<homeY+tam*0.5f ) {
                                                                                              select=1;
                                                                                            }
                                                                                          }
                                                                                        }


                                                                                        if(select==1){

                                                                                          // nbol is set every frame while held, so balls drawn
                                                                                          // later in the same frame and in following frames
                                                                                          // cannot be grabbed as well.
                                                                                          nbol=k;
                                                                                          posX=mouseX;
                                                                                          // The ball centre snaps to the cursor, wherever
                                                                                          // inside the ball it was grabbed.
                                                                                          posY=mouseY;
                                                                                          fill(ltc, 50);
                                                                                          ellipse(posX, posY, tam*1.1f, tam*1.1f);
                                                                                          fill(cc[0], cc[1], cc[2]);
                                                                                          ellipse(posX, posY, tam, tam);
                                                                                          // Releasing the mouse drops the ball at its last
                                                                                          // cursor position and frees nbol for the next grab.
                                                                                          if(!mousePressed){
                                                                                            select=2;
                                                                                            nbol=0;
                                                                                          }

                                                                                        }


                                                                                        // A dropped ball stays at posX, posY until it is
                                                                                        // grabbed again or reset by the corner square.
                                                                                        if(select==2){

                                                                                          fill(ltc, 50);
                                                                                          ellipse(posX, posY, tam*1.1f, tam*1.1f);
                                                                                          fill(cc[0], cc[1], cc[2]);
                                                                                          ellipse(posX, posY, tam, tam);

                                                                                          // Same grab rule as at home, but tested around the
                                                                                          // dropped position.
                                                                                          if(mousePressed && nbol==0){
                                                                                            if(mouseX>posX-tam*0.5f && mouseX<posX+tam*0.5f && mouseY>posY-tam*0.5f && mouseY<posY+tam*0.5f ) {
                                                                                              select=1; nbol=k;
                                                                                            }
                                                                                          }
                                                                                        }


                                                                                        //si espacio sobre bola en posición colocada
                                                                                        if(tecla=="space" && select>0 && mouseX>posX-tam*0.5f && mouseX<posX+tam*0.5f && mouseY>posY-tam*0.5f && mouseY<posY+tam*0.5f ) {
                                                                                          // Covers a ball that has been dragged or is being
                                                                                          // dragged (states 1 and 2), tested at its last
                                                                                          // position. Setting bkg to the ball's row makes the
                                                                                          // next frame's background that colour. If several
                                                                                          // balls lie under the cursor, each later one in
                                                                                          // b1..b5 order overwrites bkg.
                                                                                          select=3;
                                                                                          bkg = cc;
                                                                                          ltc = 50;
                                                                                          nbol=0;
                                                                                        }

                                                                                        //si espacio sobre bola en posición inicial
                                                                                        if(tecla=="space" && select==0 && mouseX>homeX-tam*0.5f && mouseX<homeX+tam*0.5f && mouseY>homeY-tam*0.5f && mouseY<homeY+tam*0.5f ) {
                                                                                          // Same choice for a ball still at its home spot,
                                                                                          // tested around homeX, homeY because posX, posY are
                                                                                          // not the home position.
                                                                                          select=3;
                                                                                          bkg = cc;
                                                                                          ltc = 50;
                                                                                          nbol=0;
                                                                                        }


                                                                                        // The chosen ball is drawn once more at posX, posY.
                                                                                        // Setting fase to 10 here ends fase 9, since draw()
                                                                                        // only calls display() while fase is 9.
                                                                                        if(select==3){

                                                                                          fill(ltc, 50);
                                                                                          ellipse(posX, posY, tam*1.1f, tam*1.1f);
                                                                                          fill(cc[0], cc[1], cc[2]);
                                                                                          ellipse(posX, posY, tam, tam);
                                                                                          nbol=k;

                                                                                          // time is restarted so that fase 10's 500 ms click
                                                                                          // delay counts from the moment of choice.
                                                                                          time=millis();
                                                                                          fase=10;
                                                                                        }
                                                                                      }

                                                                                    }

                                                                                    public static void main(String[] passedArgs) {
                                                                                      // "--present" runs the sketch in present mode and
                                                                                      // "--hide-stop" hides the stop button. The last
                                                                                      // entry is the sketch class name PApplet.main needs
                                                                                      // to start it.
                                                                                      String[] appletArgs = new String[] { "--present", "--window-color=#666666", "--hide-stop", "Only_One" };
                                                                                      // Arguments from the command line are appended after
                                                                                      // the fixed ones with PApplet's concat.
                                                                                      if (passedArgs != null) {
                                                                                        PApplet.main(concat(appletArgs, passedArgs));
                                                                                      } else {
                                                                                        PApplet.main(appletArgs);
                                                                                      }
                                                                                    }
                                                                                  }
