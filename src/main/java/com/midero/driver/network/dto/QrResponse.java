/*
 * Carries a QR code reply parsed by Gson: code, message, data, url, checksum and idQrcode as
 * strings, plus an isDelete flag. Every field has a getter and a setter, and toString prints all
 * seven.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.SerializedName;

public class QrResponse {
    /**
     * code is a String here, not a number.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private String data;
    @SerializedName("url")
    private String url;
    @SerializedName("checksum")
    private String checksum;
    /**
     * Defaults to false when the key is absent; it is read through isDelete() and set through
     * setDelete.
     */
    @SerializedName("isDelete")
    private boolean isDelete;
    @SerializedName("idQrcode")
    private String idQrcode;

    @Override
    public String toString() {
        // The printed label is QrObjResponse, not the class name. Strings are quoted and isDelete
        // is not, as in QrObjResponse{code='1', message='ok', ..., isDelete=false, idQrcode='7'}.
        // Null strings print as 'null'.
        final StringBuffer sb = new StringBuffer("QrObjResponse{");
        sb.append("code='").append(code).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append(", data='").append(data).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", checksum='").append(checksum).append('\'');
        sb.append(", isDelete=").append(isDelete);
        sb.append(", idQrcode='").append(idQrcode).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getChecksum() {
        return checksum;
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getIdQrcode() {
        return idQrcode;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIdQrcode(String idQrcode) {
        this.idQrcode = idQrcode;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
