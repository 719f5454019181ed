/*
 * Plain holder for instrument identity values and licensed module names, filled by
 * HardwareConfig.loadAuthInfo and applyAuthString and rendered by toString. All fields are public
 * and start as null. The ten softwareName fields stay null until applyAuthString finds their
 * token, and the identity fields stay null until loadAuthInfo runs.
 */
package app.hdw;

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
        // Prints fields in a fixed order that differs from declaration order, labelling
        // softwareName1 to softwareName10 as No1SoftwareName to No10SoftwareName. A null field
        // shows as the text null inside its quotes, for example ", authCode='null'".
        StringBuilder builder = new StringBuilder("AuthCodeInfo{dateOfManufacture='");
        builder.append(this.dateOfManufacture).append('\'').append(", instrumentType='");
        builder.append(this.instrumentType).append('\'').append(", freeFieldCorrection='");
        builder.append(this.freeFieldCorrection).append('\'').append(", authCode='");
        builder.append(this.authCode).append('\'').append(", microphoneSerialNumber='");
        builder.append(this.microphoneSerialNumber).append('\'').append(", manufacturer='");
        builder.append(this.manufacturer).append('\'').append(", instrumentSerialNumber='");
        builder.append(this.instrumentSerialNumber).append('\'').append(", productionPersonnel='");
        builder.append(this.productionPersonnel).append('\'').append(", hardwareVersion='");
        builder.append(this.hardwareVersion).append('\'').append(", No1SoftwareName='");
        builder.append(this.softwareName1).append('\'').append(", No2SoftwareName='");
        builder.append(this.softwareName2).append('\'').append(", No3SoftwareName='");
        builder.append(this.softwareName3).append('\'').append(", No4SoftwareName='");
        builder.append(this.softwareName4).append('\'').append(", No5SoftwareName='");
        builder.append(this.softwareName5).append('\'').append(", No6SoftwareName='");
        builder.append(this.softwareName6).append('\'').append(", No7SoftwareName='");
        builder.append(this.softwareName7).append('\'').append(", No8SoftwareName='");
        builder.append(this.softwareName8).append('\'').append(", No9SoftwareName='");
        builder.append(this.softwareName9).append('\'').append(", No10SoftwareName='");
        // softwareName10 is the last quoted value, so its closing quote is appended separately
        // before the flag entries begin.
        builder.append(this.softwareName10);
        builder.append('\'');
        // The ten SoIsAuth entries are built from the literal false rather than from any field, so
        // they print false whatever applyAuthString has set.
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
