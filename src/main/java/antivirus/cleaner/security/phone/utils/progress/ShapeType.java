package antivirus.cleaner.security.phone.utils.progress;

/**
 * 圆形
 * 扇形
 * 直线
 * 进度线段
 */
public enum ShapeType {
    /**
     * Constants follow the order of the shapes listed above.
     */
    CIRCLE,
    ARC,
    LINE,
    SEGMENT_CIRCLE
}
