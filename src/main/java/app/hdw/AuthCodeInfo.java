package app.hdw;

/**
 * Filled by HardwareConfig; each softwareNameN stays null until applyAuthString finds its module
 * name.
 */
public final class AuthCodeInfo {
    public String authCode;
    public String dateOfManufacture;
    public String freeFieldCorrection;
    public String hardwareVersion;
    public String instrumentSerialNumber;
    public String instrumentType;
    public String manufacturer;
    public String microphoneSerialNumber;
    public String productionPersonnel;
    public String softwareName1;
    public String softwareName10;
    public String softwareName2;
    public String softwareName3;
    public String softwareName4;
    public String softwareName5;
    public String softwareName6;
    public String softwareName7;
    public String softwareName8;
    public String softwareName9;

    @Override
    public final String toString() {
        // Labels are printed in a different order from the field declarations, and software names
        // appear as NoNSoftwareName.
        StringBuilder builder = android.support.v4.media.d_2.d("AuthCodeInfo{dateOfManufacture='");
        // Each line pairs one field with the label of the field printed after it.
        android.support.v4.media.c_2.e(builder, this.dateOfManufacture, '\'', ", instrumentType='");
        android.support.v4.media.c_2.e(builder, this.instrumentType, '\'', ", freeFieldCorrection='");
        android.support.v4.media.c_2.e(builder, this.freeFieldCorrection, '\'', ", authCode='");
        android.support.v4.media.c_2.e(builder, this.authCode, '\'', ", microphoneSerialNumber='");
        android.support.v4.media.c_2.e(builder, this.microphoneSerialNumber, '\'', ", manufacturer='");
        android.support.v4.media.c_2.e(builder, this.manufacturer, '\'', ", instrumentSerialNumber='");
        android.support.v4.media.c_2.e(builder, this.instrumentSerialNumber, '\'', ", productionPersonnel='");
        android.support.v4.media.c_2.e(builder, this.productionPersonnel, '\'', ", hardwareVersion='");
        android.support.v4.media.c_2.e(builder, this.hardwareVersion, '\'', ", No1SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName1, '\'', ", No2SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName2, '\'', ", No3SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName3, '\'', ", No4SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName4, '\'', ", No5SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName5, '\'', ", No6SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName6, '\'', ", No7SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName7, '\'', ", No8SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName8, '\'', ", No9SoftwareName='");
        android.support.v4.media.c_2.e(builder, this.softwareName9, '\'', ", No10SoftwareName='");
        // The last field has no label after it, so it is appended directly; a null value prints as
        // "null".
        builder.append(this.softwareName10);
        builder.append('\'');
        // Every IsAuth flag is printed as a literal false and does not reflect whether the
        // matching softwareName is set.
        builder.append(", No1SoIsAuth=");
        builder.append(false);
        builder.append(", No2SoIsAuth=");
        builder.append(false);
        builder.append(", No3SoIsAuth=");
        builder.append(false);
        builder.append(", No4SoIsAuth=");
        builder.append(false);
        builder.append(", No5SoIsAuth=");
        builder.append(false);
        builder.append(", No6SoIsAuth=");
        builder.append(false);
        builder.append(", No7SoIsAuth=");
        builder.append(false);
        builder.append(", No8SoIsAuth=");
        builder.append(false);
        builder.append(", No9SoIsAuth=");
        builder.append(false);
        builder.append(", No10SoIsAuth=");
        builder.append(false);
        builder.append('}');
        return builder.toString();
    }
}
