/*
 * Stand-in for the remote map server's system service, not the real one.
 */
package standin;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lone.com.korem.map.ws.client.SystemService;

public class SystemStandIn implements SystemService {

    public String stringEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** EPSG:n, where n is the first number in the coordinate system. */
    public String getCoordSysSRSName(String coordSys) {
        Matcher code = Pattern.compile("\\d+").matcher(coordSys);
        if (!code.find()) {
            throw Record.missing("EPSG code in coordinate system", coordSys);
        }
        return "EPSG:" + code.group();
    }
}
