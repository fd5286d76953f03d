/*
 * Prints a few generated resource ids as eight-digit hex. It then looks up two styleable entries
 * through their index constants and prints each one beside the matching R.attr constant, so the
 * two can be compared by eye.
 */
import com.app.bitztvmedia.R;

public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("R.layout.activity_main = 0x%08x%n", R.layout.activity_main);
        System.out.printf("R.string.app_name      = 0x%08x%n", R.string.app_name);
        System.out.printf("R.id_2.toolbar         = 0x%08x%n", R.id_2.toolbar);

        // The index constant picks a slot in the attribute array. When the generated constants
        // agree, both values on the printed line are equal.
        int[] attrs = R.styleable.RoundedImageView;
        int borderColor = attrs[R.styleable.RoundedImageView_border_color];
        System.out.printf("RoundedImageView[RoundedImageView_border_color] = 0x%08x (R.attr.border_color = 0x%08x)%n",
                borderColor, R.attr.border_color);
        int templateType = R.styleable.TemplateView[R.styleable.TemplateView_gnt_template_type];
        System.out.printf("TemplateView[TemplateView_gnt_template_type] = 0x%08x (R.attr.gnt_template_type = 0x%08x)%n",
                templateType, R.attr.gnt_template_type);
    }
}
