/*
 * Holds Vietnamese status and error messages as public static final String constants, with no
 * methods.
 */
package com.midero.driver.screen.main.shb;

import org.jetbrains.annotations.NotNull;

/**
 * Each literal is a compile-time constant, so Java inlines it into every class that reads it;
 * after editing a text, recompile those classes too.
 */
public final class ShbMessages {
    /**
     * The accented letters need this file compiled with the encoding it is saved in, such as
     * UTF-8, or the texts come out garbled.
     */
    @NotNull
    public static final String ACK_RECORDED = "Hệ thống đã ghi nhận";
    @NotNull
    public static final String ACK_RECORDED_PLATFORM = "Hệ thống ACME đã ghi nhận";
    @NotNull
    public static final String NOT_RECORDED_PLATFORM = "Hệ thống ACME chưa ghi nhận";
    @NotNull
    public static final String SUCCESS = "Thành công";
    @NotNull
    public static final String INVALID_INPUT = "Dữ liệu đầu vào không hợp lệ";
    @NotNull
    public static final String BLACKLISTED_CUSTOMER = "Khách hàng bị Black list";
    @NotNull
    public static final String BLACKLIST_CHECK_ERROR = "Lỗi trong quá trình check Black list";
    @NotNull
    public static final String DUPLICATE_CUSTOMER = "Khách hàng bị trùng";
    @NotNull
    public static final String DUPLICATE_CHECK_ERROR = "Có lỗi trong quá trình check trùng";
    @NotNull
    public static final String PRODUCT_CONDITION_NOT_MET = "Khách hàng không thỏa mãn điều kiện sản phẩm";
    @NotNull
    public static final String LOAN_PRODUCT_ERROR = "Có lỗi trong quá trình xác định sản phẩm vay";
    @NotNull
    public static final String GENERAL_EXCEPTION = "Lỗi Exception chung";
}
