/*
 * Shows a pulsing play image over a background with a snow effect, and moves to LevelsScreen when
 * the play area is tapped. Each frame render calls update, which handles the tap and rescales the
 * image, then draw, which paints it. draw sets the shared batch's projection matrix from this
 * screen's camera.
 */
package com.galtara.candyshop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galtara.candyshop.helper.Globals;
import com.galtara.candyshop.helper.SnowEffect;

public class MainMenuScreen extends ScreenAdapter {
    
    JalneTorGame game;
    OrthographicCamera guiCam;
    Rectangle playBounds;
    Vector3 touchPoint;
    Texture backgroundImage;
    Texture playImage;
    
    /**
     * Fraction the play size changes by each frame, so a width of 200 grows to 204.
     */
    double rate = .02;
    /**
     * Pulse direction, flipped in update once the width leaves the 100 to 300 range.
     */
    boolean isGrow = true;
    /**
     * Drawn size of the play image, starting at the texture size. Width and height scale by the
     * same factor each frame, so the aspect ratio is kept.
     */
    float playWidth;
    float playHeight;
    int angle = 0;
    
    SnowEffect snowEffect;

    public MainMenuScreen(JalneTorGame game) {
        this.game = game;

        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        // A 600x400 play area; at 960x640 it starts at (180, 20).
        playBounds = new Rectangle(Globals.width / 2 - 300, Globals.height / 2 - 300, 600, 400);
        touchPoint = new Vector3();
        backgroundImage = new Texture("bg_home.jpg");
        playImage = new Texture("objects/62.png");
        
        playWidth = playImage.getWidth();
        playHeight = playImage.getHeight();
        Assets.music.play();
        
        snowEffect = new SnowEffect(game.batcher, 15);
    }
    
    public void update(){
        // justTouched is true only on the frame a touch begins, so holding a finger down does not
        // repeat the action.
        if(Gdx.input.justTouched()){
            // unproject turns screen pixels, with y pointing down, into camera coordinates with y
            // pointing up, so the bounds test matches drawn positions.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if(playBounds.contains(touchPoint.x, touchPoint.y)){
                Assets.playSound(Assets.coinSound);
                // Disposed before switching because setScreen in libGDX only calls hide on the old
                // screen.
                game.getScreen().dispose();
                game.setScreen(new LevelsScreen(game));
                // Skips the pulse update once this screen is replaced.
                return;
            }
        }
        
        //Pulse the play image between the size limits
        if(isGrow){
            playWidth *= (rate + 1);
            playHeight *= (rate + 1);
        }else{
            // Shrinking by 0.98 does not undo growing by 1.02 exactly: 1.02 times 0.98 is 0.9996.
            playWidth *= (1 - rate);
            playHeight *= (1 - rate);
        }
        
        // The check follows scaling, so the width overshoots 100 or 300 by one step before
        // reversing.
        if(playWidth > 300 || playWidth < 100){
            isGrow = !isGrow;
        }
    }
    
    public void draw(){
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        // Sets the camera's matrix on the shared batch; the batch keeps it after this screen is
        // gone.
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        // Drawn centered horizontally and around y 185 at its pulsed size.
        game.batcher.draw(playImage, Globals.width / 2 - playWidth / 2, 185 - playHeight / 2, playWidth, playHeight);
        // A target width of 0 with Align.center puts the text's middle at half the screen width.
        Assets.font.draw(game.batcher, "Sample Studio", Globals.width / 2, 20, 0, Align.center, false);
        snowEffect.doEffect();
        game.batcher.end();
    }
    
    @Override
    public void render(float delta){
        // No tween manager runs here and delta is unused, so the pulse advances once per frame and
        // its speed follows the frame rate.
        update();
        draw();
    }
    
    /**
     * Music keeps playing while paused here, whereas the other screens stop it.
     */
    @Override
    public void pause(){
        
    }
    
    @Override
    public void dispose(){
        Gdx.app.log("MainMenuScreen", "dispose()");
        backgroundImage.dispose();
        playImage.dispose();
        // This screen created the snow effect, so it releases it here.
        snowEffect.dispose();
    }
}
