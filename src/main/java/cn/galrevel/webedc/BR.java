package cn.galrevel.webedc;

/**
 * A utility class that provides access to Identifier entries for each variable in all generated
 * <code>ViewDataBinding</code> classes. This class is used when creating <code>ViewDataBinding</code>'s inside
 * <code>DataBinderMapper</code>. Each Identifier will be assigned a different value, however, the values may not be
 * in order. In addition, the only guarantee for the Identifier value is that it will not change for
 * any layouts in an apk after the first time this class is initialized.
 * <p>
 * The <code>ViewDataBinding</code> class that is generated for binding layouts is the intersection of
 * all Identifiers represented by variables in those layouts. The <code>ViewDataBinding</code> contains a
 * static final int value for each variable mapped to an ID in this class. These Identifiers will be
 * the same between all layouts.
 */
public class BR {
    /**
     * Ids run from 0 for _all up to 6; the mapper's reverse lookup keys each name by these values,
     * so renumbering one here must be matched there.
     */
    public static final int _all = 0;

    public static final int onTextClick = 1;

    public static final int textCallEmail = 2;

    public static final int textCallPhone = 3;

    public static final int textCallQQ = 4;

    public static final int textCallUploadImage = 5;

    public static final int textbean = 6;
}
