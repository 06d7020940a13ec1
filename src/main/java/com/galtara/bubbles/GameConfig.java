/*
 * Declares the game's adjustable values as public static fields of one final class: floats, ints,
 * booleans, Strings, a String array and Color objects that other code reads directly by name. None
 * of the fields is final, so any code can reassign one at run time and every later reader sees the
 * new value. Several fields are computed in their initializers from fields declared above them.
 * Java runs these initializers once, in textual order, when the class is first initialized. A
 * derived field therefore keeps the result from that moment and does not follow later changes to
 * its sources.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;

public final class GameConfig {

	// ================= GENERAL =================
	public static String PREFS_PREFIX = "PowerbubblesRemake_";
	public static String TRACKING_ID = "";
	public static String TRACKING_KEY = "";
	public static String TRACKING_SECRET = "";
	public static boolean DEBUG_MODE = false;

	// ================= SCREEN =================
	public static float SCREEN_WIDTH = 480;
	public static float SCREEN_HEIGHT = 800;
	public static float PANEL_HEIGHT = 300;

	// ================= BUBBLES =================
	public static float SPEED_FACTOR = 0.5f;
	public static float MAX_SPEED = 1000;

	// ================= GRID =================
	public static float BUBBLE_SIZE_DEFAULT = 85f;
	public static float BUBBLE_SPACING = 20f;

	public static int COLUMN_COUNT = 2;
	public static int ROW_COUNT = 3;

	public static float DENSITY_SCALE = 1f;

	// ================= LIVES =================
	public static int MAX_LIVES = 15;

	// ================= NETWORK =================
	public static String ANALYTICS_URL = "http://stats.example";

	// ================= FONTS =================
	public static String[] FONT_FILES = { "font.ttf", "PoetsenOne.ttf" };

	// ================= SETTINGS =================
	public static boolean SOUND_ENABLED_DEFAULT = true;
	// ================= UI =================
	public static float OFFSET_X = 0f;
	public static float OFFSET_Y = 0f;

	/**
	 * Computed in float arithmetic as 64 divided by 255, about 0.251; the f suffixes prevent
	 * integer division, which would give 0.
	 */
	public static float OVERLAY_ALPHA = 64f / 255f;
	// ================= TUTORIAL =================
	public static boolean TUTORIAL_ENABLED = true;

	public static float BOTTOM_Y = 590;
	public static boolean SHOW_DEBUG_GRID = false;
	public static boolean ANIMATIONS_PAUSED = false;

    public static boolean HINTS_ENABLED = true;
    public static boolean VIBRATION_ENABLED = true;

    public static boolean LOG_ENABLED = true;

    public static boolean FREE_MODE = false;
    public static boolean TEST_MODE = false;
	public static boolean AUTO_SAVE = true;

	public static boolean SKIP_INTRO = false;
	public static boolean SHOW_SCORE = true;
	public static boolean SHOW_TIMER = true;
	public static boolean LEFT_HANDED = false;

	// Slot coordinates
	public static float SLOT_X_1 = 95f;
	public static float SLOT_X_2 = 200;
	public static float SLOT_X_3 = 120f;
	public static float SLOT_X_4 = 390;

	public static float SLOT_Y_1 = 100f;
	public static float SLOT_Y_2 = 300;
	public static float SLOT_Y_3 = 280;
	public static float SLOT_Y_4 = 410f;

	// Top/bottom margins
	public static float TOP_MARGIN = 80;
	public static float BOTTOM_MARGIN = 530f;
	// Header / footer
	public static float HEADER_Y = 180f;
	public static float FOOTER_Y = 600f;
	public static float MENU_Y = 370f;

	public static float MIN_GAP = 5f;
	public static float PADDING = 20;

	/**
	 * Copies MIN_GAP's value, 5, once at class initialization; reassigning MIN_GAP later leaves
	 * DEFAULT_GAP at 5.
	 */
	public static float DEFAULT_GAP = GameConfig.MIN_GAP;

	// Grid positions
	public static float TITLE_Y = 155f;
	public static float STATUS_Y = 560f;
	public static float LABEL_Y = 135f;

	// Controls
	public static float PANEL_Y = 480f;

	// Visual effects
	public static boolean ENABLE_SHADOW = true;
	public static float ICON_PADDING = 20f;

    public static float HUD_Y = 540f;
    public static float SCORE_Y = 275f;
    /**
     * Holds a copy of HUD_Y, 540, taken at initialization, not a link to it.
     */
    public static float TIMER_Y = GameConfig.HUD_Y;

    public static float BUTTON_Y = 120f;
    public static float BUTTON_HEIGHT = 85f;

	/**
	 * Each colour built with new Color is its own object, even where the components match, as they
	 * do for ACCENT, HIGHLIGHT, SELECT, HOVER, PRESS and DISABLED. Changing one in place leaves
	 * the others as they are.
	 */
	public static Color ACCENT_COLOR = new Color(1f, 0.5568628f, 0.12941177f, 1f);

	public static int FPS = 60;

	public static float ANIM_SPEED = 1f;

	public static Color HIGHLIGHT_COLOR = new Color(1f, 0.5568628f, 0.12941177f, 1f);
	public static float HIGHLIGHT_Y = 370f;

	public static Color SELECT_COLOR = new Color(1f, 0.5568628f, 0.12941177f, 1f);
	public static int SELECT_SIZE = 34;
	public static float SELECT_SCALE = 0.5f;

	public static Color HOVER_COLOR = new Color(1f, 0.5568628f, 0.12941177f, 1f);
	public static float HOVER_Y = 415f;

	public static Color PRESS_COLOR = new Color(1f, 0.5568628f, 0.12941177f, 1f);
	public static int PRESS_SIZE = 34;
	public static float PRESS_SCALE = 0.5f;

	public static Color DISABLED_COLOR = new Color(1f, 0.5568628f, 0.12941177f, 1f);
	public static boolean DISABLED_FLAG = false;

	/**
	 * TEXT_COLOR, SHADOW_COLOR, GRID_COLOR and POPUP_COLOR are all assigned Color.c, so they hold
	 * the same reference, and an in-place change to that object shows through all four.
	 */
	public static Color TEXT_COLOR = Color.c;
	public static Color SHADOW_COLOR = Color.c;
	public static float TEXT_SCALE = 1f;

	/**
	 * The S, M, L and XL text groups hold the same numbers (30, 30, 35), but they are separate
	 * fields, so each one can be changed on its own.
	 */
	public static int TEXT_SIZE_S = 30;
	public static float TEXT_WIDTH_S = 30f;
	public static float TEXT_HEIGHT_S = 35f;

	public static int TEXT_SIZE_M = 30;
	public static float TEXT_WIDTH_M = 30f;
	public static float TEXT_HEIGHT_M = 35f;

	public static int TEXT_SIZE_L = 30;
	public static float TEXT_WIDTH_L = 30f;
	public static float TEXT_HEIGHT_L = 35f;

	public static int TEXT_SIZE_XL = 30;
	public static float TEXT_WIDTH_XL = 30f;
	public static float TEXT_HEIGHT_XL = 35f;

	public static boolean LOGO_VISIBLE = true;
	public static float LOGO_Y = 270;
	public static float LOGO_HEIGHT = 300;
	public static float LOGO_PADDING = 20;
	/**
	 * Copies LOGO_HEIGHT, 300, at initialization. LOGO_PADDING is not added in.
	 */
	public static float LOGO_TOTAL_HEIGHT = LOGO_HEIGHT;


	public static String EXPERIMENT_CLASSIC = "test_new_classic";

	public static String CPM_PROBABILITY_KEY = "cpm_probability";
	public static String WAD_URL_KEY = "wad_url";

	public static int MAX_BUBBLES = 100;
	public static int START_ROWS = 4;
	public static int START_COLS = 4;
	public static int ROW_HEIGHT = 46;
	public static int COLUMN_WIDTH = 130;

	public static int SCORE_START = 0;
	public static int COMBO_START = 0;

	public static Color GRID_COLOR = Color.c;
	public static int GRID_CELL_SIZE = 28;

	public static int LEVEL_START = 1;

	public static int LEVELS_PER_PAGE = 22;

	public static float HIT_RADIUS = 2.0f;
	public static boolean HIT_ENABLED = true;

	public static Color SUCCESS_COLOR = new Color(0.17254902f, 0.627451f, 0.1254902f, 1f);

	public static int SCENE_WIDTH = 540;
	public static int SCENE_HEIGHT = 100;

	public static boolean ANIMATE_IN = true;
	public static boolean ANIMATE_OUT = true;

	public static boolean SHAKE_ENABLED = false;
	public static boolean PARTICLES_ENABLED = true;
	public static boolean TRAIL_ENABLED = true;

	public static int COMBO_WINDOW = 150;
	public static int FLASH_DURATION = 100;
	public static int BLINK_DURATION = 100;
	public static int BLINK_COUNT = 1;

	public static int POPUP_SIZE = 46;
	public static Color POPUP_COLOR = Color.c;
	public static int POPUP_LAYERS = 3;

	public static Color WARNING_COLOR = new Color(0.85490197f, 0.60784316f, 0.22352941f, 1f);
	public static boolean WARNING_FLAG = false;

	public static String EMPTY_TEXT_A = "";
	public static String EMPTY_TEXT_B = "";

	public static int COUNTER_START = 0;
	public static int COUNTER_MAX = 18;
	/**
	 * Also divides the scaled width in SPAWN_Y below. It is a separate field from GRID_DIVISIONS,
	 * although both are 11, so changing one does not change the other.
	 */
	public static int COUNTER_MOD = 11;

	/**
	 * SCALE_X and SCALE_Y enter SPAWN_X and SPAWN_Y as multipliers, so at 1 they leave those
	 * results unchanged. Because the spawn fields are computed once, changing the scales later
	 * does not move them.
	 */
	public static float SCALE_X = 1f;
	public static float SCALE_Y = 1f;
	public static float SCALE_RATIO = 0.95f;
	public static float ROTATE_SPEED = 30;

	/**
	 * Source for FIELD_BOTTOM, SPAWN_BOTTOM, ARROW_BOTTOM, TIME_FIELD and BANNER_BOTTOM_EDGE, all
	 * declared after it. A qualified reference such as GameConfig.FIELD_HEIGHT placed above this
	 * line would read 0 during initialization.
	 */
	public static float FIELD_HEIGHT = 600;
	public static float FIELD_MARGIN = 50;
	public static float FIELD_PAD = 100f;

	public static float DRAG_FACTOR = 0.08f;

	public static float BOUNCE_FACTOR = 0.2f;

	/**
	 * Written as a sum, but it is evaluated once to 1200.
	 */
	public static float MAX_DISTANCE = 600 + 600;
	/**
	 * Takes FIELD_HEIGHT's value, 600, at initialization.
	 */
	public static float FIELD_BOTTOM = FIELD_HEIGHT;
	public static float BAR_HEIGHT = 40f;
	public static float NUDGE_X = 0;
	public static float NUDGE_Y = 0;

	public static boolean NUDGE_FLAG = false;

	public static float OFFSET_ORIGIN = 0f;

	public static float SLIDE_START = 610f;
	public static float SLIDE_END = 140;
	public static float SLIDE_FAR = 430f;
	public static float SLIDE_RATIO = 0.9f;

	/**
	 * With the values above: 480 * 1 / 2 - 50 = 190.
	 */
	public static float SPAWN_X = GameConfig.SCREEN_WIDTH * GameConfig.SCALE_X / 2 - 50;
	/**
	 * 480 * 1 / 11 * 1 ≈ 43.64. SCREEN_WIDTH is a float, so the division keeps the fraction
	 * instead of truncating to 43.
	 */
	public static float SPAWN_Y = (GameConfig.SCREEN_WIDTH * GameConfig.SCALE_X / GameConfig.COUNTER_MOD) * GameConfig.SCALE_Y;

	public static float SPAWN_PAD = 12f;
	/**
	 * 600 - 105 = 495. TIME_FIELD below computes the same expression on its own, and the two
	 * fields do not track each other.
	 */
	public static float SPAWN_BOTTOM = GameConfig.FIELD_HEIGHT - 105f;
	public static boolean SPAWN_ENABLED = true;

	public static int START_LEVEL = 1;
	public static int MAX_LEVEL = 50;

	/**
	 * Divisor shared by ARROW_X, ARROW_SPACING and TIME_X2. Changing it at run time does not
	 * recompute them.
	 */
	public static int GRID_DIVISIONS = 11;

	public static float HUD_SCALE = 0.95f;

	/**
	 * CANVAS_SCALE and CANVAS_RATIO multiply into ARROW_X, ARROW_SPACING, TIME_X and TIME_X2. At 1
	 * they leave the screen-width arithmetic unchanged.
	 */
	public static float CANVAS_SCALE = 1f;
	public static float CANVAS_RATIO = 1.0f;

	public static float CANVAS_HEIGHT = 1200f;
	public static float CANVAS_ALPHA = 0.2f;
	public static float CANVAS_HALF = 0.5f;
	public static float CANVAS_SIZE = 30f;
	public static float CANVAS_PAD = 30f;
	/**
	 * Copies NUDGE_X, 0, at initialization.
	 */
	public static float CANVAS_OFFSET = NUDGE_X;
	public static float CANVAS_MIN = 60f;
	public static float CANVAS_MAX = 598f;

	public static boolean CANVAS_FLAG = false;

	public static float ANGLE_MIN = -45f;
	public static float ANGLE_LIMIT = 390f;
	public static float ANGLE_OFFSET = 0f;

	public static int SCORE_LIMIT = 10000;

	/**
	 * CURSOR_X, CURSOR_Y, CURSOR_W and CURSOR_H copy OFFSET_ORIGIN and the three SLIDE values in
	 * order, giving 0, 610, 140 and 430.
	 */
	public static float CURSOR_X = OFFSET_ORIGIN;
	public static float CURSOR_Y = SLIDE_START;
	public static float CURSOR_W = SLIDE_END;
	public static float CURSOR_H = SLIDE_FAR;
	public static float CURSOR_ALPHA = 0.8f;

	/**
	 * 480 * 1 / 2 - (480 * 1 / 11) * 1 - 5 ≈ 240 - 43.64 - 5 ≈ 191.36. The subtracted middle term
	 * is the same expression as ARROW_SPACING, so ARROW_X equals half the scaled width minus
	 * ARROW_SPACING minus 5.
	 */
	public static float ARROW_X = (GameConfig.SCREEN_WIDTH * GameConfig.CANVAS_SCALE / 2) - (GameConfig.SCREEN_WIDTH * GameConfig.CANVAS_SCALE
			/ GameConfig.GRID_DIVISIONS) * GameConfig.CANVAS_RATIO - 5;
	/**
	 * (480 * 1 / 11) * 1 ≈ 43.64, the same value SPAWN_Y gets from COUNTER_MOD.
	 */
	public static float ARROW_SPACING = (GameConfig.SCREEN_WIDTH * GameConfig.CANVAS_SCALE / GameConfig.GRID_DIVISIONS) * GameConfig.CANVAS_RATIO;
	public static float ARROW_Y = 170f;
	/**
	 * 600 - 140 = 460.
	 */
	public static float ARROW_BOTTOM = GameConfig.FIELD_HEIGHT - 140f;
	public static boolean ARROW_ENABLED = true;
	
	public static int RECORD_LIMIT = 10000;
	public static int RECORD_COUNT = 2;
	public static int RECORD_MAX = 10000;
	
	public static float RECORD_DISTANCE = 1400f;
	public static float RECORD_ALPHA = 0.1f;
	public static boolean RECORD_FLAG = true;
	public static float RECORD_OFFSET = -80;
	public static boolean FLAG_A = true;
	public static boolean FLAG_B = true;

	public static float SPEED_BASE = 1f;

	public static float TIME_LIMIT = 1200;
	public static float TIME_STEP = 0.08f;
	public static float TIME_WARNING = 5;
	public static float TIME_Y = 585;
	public static float TIME_FACTOR = 0.2f;
	public static float TIME_SCALE = 1.12f;
	public static float TIME_SIZE = 30f;
	public static float TIME_MAX = 1200f;
	public static float TIME_RATE = 0.1f;
	public static float TIME_PAD = 6f;
	public static float TIME_BOTTOM = 575f;
	public static float TIME_TOP = 610;
	public static float TIME_MARGIN = 30f;
	public static float TIME_LERP = 0.2f;
	public static float TIME_SPACING = 12f;
	public static float TIME_FIELD = GameConfig.FIELD_HEIGHT - 105f;
	public static float TIME_ALPHA = 0.7f;

	/**
	 * 480 * 1 / 2 - 42 = 198.
	 */
	public static float TIME_X = (GameConfig.SCREEN_WIDTH * GameConfig.CANVAS_SCALE / 2) - 42;
	/**
	 * Same quotient as ARROW_SPACING plus 18: about 43.64 + 18 ≈ 61.64.
	 */
	public static float TIME_X2 = (GameConfig.SCREEN_WIDTH * GameConfig.CANVAS_SCALE / GameConfig.GRID_DIVISIONS) * GameConfig.CANVAS_RATIO + 18f;

	public static boolean TIME_FLAG_A = false;

	/**
	 * Prefs.isClassicCrosshairOn passes the negation of this flag as the second argument of its
	 * lookup, which is false while the flag is true.
	 */
	public static boolean CLASSIC_CROSSHAIR_DEFAULT_OFF = true;

	public static float HUD_LEFT = 282f;
	public static float HUD_TOP = 20f;
	public static float HUD_OFFSET = 0f;
	public static float HUD_WIDTH = 450f;
	public static float HUD_PAD = 10f;
	public static float HUD_ANGLE = 0f;

	public static float HUD_HEIGHT = 410f;
	public static float HUD_GAP = 10f;

	public static float HUD_BOTTOM = 525f;
	public static float HUD_MIDDLE = 210f;
	/**
	 * 525 - 5 = 520, fixed at initialization.
	 */
	public static float HUD_BOTTOM_INNER = GameConfig.HUD_BOTTOM - 5f;

	public static float HUD_ICON = 20;
	public static float HUD_ICON_GAP = 10f;
	public static float HUD_ICON_SIZE = 20f;
	public static float HUD_BAR_WIDTH = 400f;
	public static float HUD_BAR_PAD = 20f;
	public static int HUD_STEP = 1;
	public static int HUD_MAX = 10000;

	public static float BANNER_Y = 265f;
	public static float BANNER_HEIGHT = 600f;
	public static float BANNER_RATIO = 0.9166667f;
	public static float BANNER_WIDTH = 300f;
	public static float BANNER_MAX_Y = 600f;
	public static float BANNER_FAR = 700f;
	public static float BANNER_BOTTOM = 600f;
	public static float BANNER_ALPHA = 0.6f;
	public static float BANNER_OFFSET = 200f;
	public static float BANNER_SPAN = 300f;
	public static float BANNER_DRIFT = 0.03f;
	public static float BANNER_LIMIT = 1100f;
	public static float BANNER_SCALE = 0.5f;
	public static float BANNER_FADE = 0.9f;
	public static float BANNER_GAP = 30f;
	public static float BANNER_TOP = 565f;
	public static float BANNER_PAD = 40f;
	public static float BANNER_SIZE = 100f;
	public static float BANNER_SPEED = 0.08f;
	public static float BANNER_DAMP = 0.2f;

	/**
	 * Copies FIELD_HEIGHT, 600, at initialization.
	 */
	public static float BANNER_BOTTOM_EDGE = FIELD_HEIGHT;

	public static float PROGRESS_MIN = 0;
	public static float PROGRESS_MAX = 1;
	public static float PROGRESS_START = 0f;
	public static float PROGRESS_STEP = 3f;
	public static float PROGRESS_LIMIT = 800;
	public static float PROGRESS_OFFSET = -4f;
	public static float PROGRESS_BASE = 0;
	public static float PROGRESS_DELTA = 3f;
	public static float PROGRESS_CAP = 800;
	public static boolean PROGRESS_FLAG_A = true;
	public static boolean PROGRESS_FLAG_B = true;
	public static boolean PROGRESS_FLAG_C = true;
	public static int PAGE_SIZE = 15;
	public static int PAGE_COLUMNS = 3;
	public static int PAGE_ITEMS = 15;

	public static int PAGE_ROWS = 9;
	public static int PAGE_LIMIT = 10;
}
