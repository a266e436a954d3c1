/*
 * Carries two text values, taxationcontent and proportioncontent, which are read through getters
 * and never set from Java.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main3;

public class ProportionEntity {
    private String taxationcontent;
    private String proportioncontent;

    public String getTaxationcontent() {
        return taxationcontent;
    }

    public String getProportioncontent() {
        return proportioncontent;
    }
}
