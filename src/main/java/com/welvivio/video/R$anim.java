/*
 * Maps each animation and interpolator resource name to the integer ID that Android resource
 * lookups expect. The class holds only static final int constants and a private constructor, so it
 * keeps no state and needs no call order; callers simply read the fields. Each value is a
 * compile-time constant, so Java copies it into every class that reads it, and a changed ID
 * reaches those classes only when they are compiled again.
 */
package com.welvivio.video;

/**
 * IDs use the Android 0xPPTTEEEE layout: a package byte, a type byte and a four-digit entry index.
 * Every field here starts with 0x7f01, meaning package 0x7f and type 0x01, so only the last four
 * hex digits tell the entries apart.
 */
public final class R$anim {
  /**
   * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, the first
   * entry of this type; abc_fade_out, the next name, takes entry 0x0001.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Entry indexes are not always consecutive: they jump here from 0x000b to 0x000e, so a caller
   * must read the named field and never derive an ID by adding one to a neighbouring value.
   */
  public static final int anim_float_window_enter = 0x7f01000e;

  public static final int anim_float_window_exit = 0x7f01000f;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

  public static final int bullet_bottom_dialog_enter = 0x7f01001c;

  public static final int bullet_bottom_dialog_exit = 0x7f01001d;

  public static final int cj_pay_activity_add_in_animation = 0x7f01001e;

  public static final int cj_pay_activity_fade_in_animation = 0x7f01001f;

  public static final int cj_pay_activity_fade_out_animation = 0x7f010020;

  public static final int cj_pay_activity_remove_out_animation = 0x7f010021;

  /**
   * Interpolators share type byte 0x01 with the animations around them, so an ID alone does not
   * tell an interpolator from an animation; only the field name does.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010022;

  public static final int cj_pay_fragment_down_out_animation = 0x7f010023;

  public static final int cj_pay_fragment_up_in_animation = 0x7f010024;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010025;

  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010026;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010027;

  public static final int cj_pay_slide_right_in = 0x7f010028;

  public static final int design_bottom_sheet_slide_in = 0x7f010029;

  public static final int design_bottom_sheet_slide_out = 0x7f01002a;

  public static final int design_snackbar_in = 0x7f01002b;

  public static final int design_snackbar_out = 0x7f01002c;

  public static final int ec_alpha_in = 0x7f01002d;

  public static final int ec_alpha_out = 0x7f01002e;

  public static final int ec_base_enter = 0x7f01002f;

  public static final int ec_base_exit = 0x7f010030;

  public static final int ec_bottom_in = 0x7f010031;

  public static final int ec_bottom_out = 0x7f010032;

  public static final int ec_commerce_activity_in = 0x7f010033;

  public static final int ec_commerce_activity_out = 0x7f010034;

  public static final int ec_commerce_pre_out = 0x7f010035;

  public static final int ec_pop_bottom_in = 0x7f010036;

  public static final int ec_pop_bottom_out = 0x7f010037;

  public static final int ec_pop_slide_in = 0x7f010038;

  public static final int ec_pop_slide_out = 0x7f010039;

  public static final int ec_slide_in = 0x7f01003a;

  public static final int ec_slide_out = 0x7f01003b;

  public static final int ec_zoom_in = 0x7f01003c;

  public static final int ec_zoom_out = 0x7f01003d;

  /**
   * Another jump, from 0x003d to 0x0040, shows again that the numbering has gaps and that the
   * fields, not arithmetic on their values, are the way to get an ID.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7f010040;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010041;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010042;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f010043;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010044;

  public static final int m3_bottom_sheet_slide_in = 0x7f010045;

  public static final int m3_bottom_sheet_slide_out = 0x7f010046;

  public static final int m3_motion_fade_enter = 0x7f010047;

  public static final int m3_motion_fade_exit = 0x7f010048;

  public static final int m3_side_sheet_slide_in = 0x7f010049;

  public static final int m3_side_sheet_slide_out = 0x7f01004a;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f01004b;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01004c;

  public static final int mtrl_card_lowers_interpolator = 0x7f01004d;

  public static final int shopping_popup_fade_in = 0x7f01004e;

  public static final int shopping_popup_fade_out = 0x7f01004f;

  public static final int slide_bottom_in = 0x7f010050;

  public static final int slide_bottom_out = 0x7f010051;

  public static final int slide_left_in = 0x7f010052;

  public static final int slide_right_in = 0x7f010053;

  public static final int slide_right_out = 0x7f010054;

  public static final int slide_top_in = 0x7f010055;

  public static final int slide_top_out = 0x7f010056;

  /**
   * Values rise in the alphabetical order of the names across the whole class, from abc_fade_in at
   * 0x0000 up to these tt_ entries, so the last name, tt_text_animation_y_out, holds the highest
   * entry, 0x0059.
   */
  public static final int tt_text_animation_x_in = 0x7f010057;

  public static final int tt_text_animation_y_in = 0x7f010058;

  public static final int tt_text_animation_y_out = 0x7f010059;

  /**
   * The private constructor blocks instantiation and the final class blocks subclassing, so the
   * only way to use this type is to read its static fields as R$anim.name.
   */
  private R$anim() {}
}
