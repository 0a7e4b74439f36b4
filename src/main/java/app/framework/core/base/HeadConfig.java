package app.framework.core.base;

/** Title-bar settings of a screen; null means the screen draws its own header. */
public class HeadConfig {
}
