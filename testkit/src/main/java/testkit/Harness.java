package testkit;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a game headless on the test thread: libGDX's natives, a GL20 that draws nothing, a screen
 * of the game's world size, taps given as screen or world points, an Audio that records what plays
 * and a font that records what it draws.
 */
public final class Harness {
    /** Paths of the sounds played, in order. */
    public static final List<String> played = new ArrayList<>();
    /** Texts drawn through recordingFont(), in order. */
    public static final List<String> texts = new ArrayList<>();
    public static final TestInput input = new TestInput();
    private static int width, height;

    private Harness() {
    }

    public static void start(int worldWidth, int worldHeight) {
        width = worldWidth;
        height = worldHeight;
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
        }
        Gdx.gl = Gdx.gl20 = gl();
        Gdx.graphics = new MockGraphics() {
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public int getBackBufferWidth() { return width; }
            public int getBackBufferHeight() { return height; }
            public float getDeltaTime() { return 1 / 60f; }
        };
        Gdx.input = input;
        Gdx.audio = audio();
        played.clear();
        texts.clear();
        input.reset();
    }

    /** One frame of the game, as the backend would run it. */
    public static void frame(Game game) {
        game.render();
        input.justTouched = false;
    }

    public static void frames(Game game, int count) {
        for (int i = 0; i < count; i++) {
            frame(game);
        }
    }

    /** A touch down and up at a screen point (y down, as the device reports it), in one frame. */
    public static void tap(Game game, float screenX, float screenY) {
        input.x = (int) screenX;
        input.y = (int) screenY;
        input.touched = input.justTouched = true;
        frame(game);
        input.touched = false;
    }

    /** A tap at a world point (y up, as the screens' cameras map it). */
    public static void tapWorld(Game game, float worldX, float worldY) {
        tap(game, worldX, height - worldY);
    }

    /** A tap at the centre of a rectangle in world coordinates. */
    public static void tapOn(Game game, Rectangle r) {
        tapWorld(game, r.x + r.width / 2, r.y + r.height / 2);
    }

    /** The game's font.fnt, adding each text it draws to texts. */
    public static BitmapFont recordingFont() {
        return new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence str, float x, float y, float w, int align, boolean wrap) {
                texts.add(str.toString());
                return super.draw(batch, str, x, y, w, align, wrap);
            }
        };
    }

    /** GL objects held now: textures, and shader programs (one in each SpriteBatch and ShapeRenderer). */
    public static int glObjects() {
        return Texture.getNumManagedTextures() + ShaderProgram.getNumManagedShaderPrograms();
    }

    /** Back pressed for the given number of frames, then released. */
    public static void holdBack(Game game, int count) {
        input.back = true;
        frames(game, count);
        input.back = false;
    }

    public static class TestInput extends MockInput {
        public int x, y;
        public boolean touched, justTouched, back;

        void reset() {
            x = y = 0;
            touched = justTouched = back = false;
        }

        public int getX() { return x; }
        public int getY() { return y; }
        public boolean isTouched() { return touched; }
        public boolean justTouched() { return justTouched; }
        public boolean isKeyPressed(int key) { return back && key == Keys.BACK; }
    }

    private static GL20 gl() {
        return (GL20) Proxy.newProxyInstance(Harness.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class) return 1;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    if (type == String.class) return "";
                    return null;
                });
    }

    /** Sounds and music that check their file exists, record each play and keep a playing state. */
    private static Audio audio() {
        return (Audio) Proxy.newProxyInstance(Harness.class.getClassLoader(), new Class<?>[] {Audio.class},
                (proxy, method, args) -> {
                    if (args == null || !(args[0] instanceof FileHandle)) return null;
                    FileHandle file = (FileHandle) args[0];
                    if (!file.exists()) throw new GdxRuntimeException("No sound file " + file.path());
                    boolean[] playing = {false};
                    return Proxy.newProxyInstance(Harness.class.getClassLoader(), new Class<?>[] {method.getReturnType()},
                            (p, m, a) -> {
                                switch (m.getName()) {
                                    case "play":
                                        played.add(file.path());
                                        playing[0] = true;
                                        return m.getReturnType() == long.class ? 1L : null;
                                    case "stop":
                                    case "pause":
                                        playing[0] = false;
                                        return null;
                                    case "isPlaying":
                                        return playing[0];
                                    case "toString":
                                        return file.path();
                                    default:
                                        Class<?> t = m.getReturnType();
                                        if (t == float.class) return 0f;
                                        if (t == boolean.class) return false;
                                        if (t == long.class) return 0L;
                                        if (t == int.class) return 0;
                                        return null;
                                }
                            });
                });
    }
}
