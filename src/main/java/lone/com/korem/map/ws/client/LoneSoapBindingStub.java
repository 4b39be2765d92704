package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.utils.JavaUtils;

/**
 * Base of the binding stubs. Each operation is one RPC/encoded call whose name is the namespace of
 * the locator's service name and the Java method name, sent with the endpoint, port name, username,
 * password, timeout, session setting, properties, headers and attachments set on the stub at the
 * time of the call.
 */
public abstract class LoneSoapBindingStub extends Stub {

    // Bean classes that the stub sends and receives, mapped to their XML types.
    protected final Map beanTypes = new HashMap();

    /**
     * Only fills the Stub fields. Nothing is sent until an operation runs, and each operation
     * builds its own Call from these fields.
     */
    public LoneSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Sends the arguments in order and converts the answer to the return type, or answers null for
     * a void operation (a null return type). A SOAP fault comes back as the AxisFault Call throws.
     */
    protected Object invoke(String operationName, Class returnType, Object... arguments) throws RemoteException {
        Call call;
        try {
            // A new Call for every operation, so whatever is set on it below must be set again
            // each time.
            call = _createCall();
        }
        catch (ServiceException e) {
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setPortName(cachedPortName);
        call.setUsername(cachedUsername);
        call.setPassword(cachedPassword);
        call.setTimeout(cachedTimeout);
        // The session flag is passed on only when set on the stub, so otherwise the Call keeps its
        // own default.
        if (maintainSessionSet) {
            call.setMaintainSession(maintainSession);
        }
        for (Enumeration keys = cachedProperties.keys(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            call.setProperty(key, cachedProperties.get(key));
        }
        // Headers are copied before sending, so a header set on the stub goes with every later
        // call until it is cleared.
        setRequestHeaders(call);
        setAttachments(call);
        // Registered on each new Call, because mappings put on an earlier Call do not carry over.
        for (Iterator beans = beanTypes.entrySet().iterator(); beans.hasNext();) {
            Map.Entry bean = (Map.Entry) beans.next();
            call.registerTypeMapping((Class) bean.getKey(), (QName) bean.getValue(), BeanSerializerFactory.class, BeanDeserializerFactory.class, false);
        }
        call.setOperationName(new QName(service.getServiceName().getNamespaceURI(), operationName));
        Object answer = call.invoke(arguments);
        // Attachments of the answer are read back onto the stub before the result is converted.
        extractAttachments(call);
        // Converts the decoded answer to the declared type so the caller's cast holds, for example
        // for String[][] or byte[].
        return returnType == null ? null : JavaUtils.convert(answer, returnType);
    }
}
