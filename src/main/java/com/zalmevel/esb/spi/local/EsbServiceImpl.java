/*
 * Runs ESB event operations in-process under the "local" protocol. Each query or delete call
 * builds a request bean from the RequestConfig stored by init, filling app key, format, a
 * millisecond timestamp, credentials and a fixed client address. The request is signed when
 * configured, handed to a new EventManager, and the response's string form is returned. init must
 * run before these calls, because they all read requestConfig. setPassword and getSign are the
 * shared helpers that finish every built request.
 */
package com.zalmevel.esb.spi.local;

import com.zalmevel.esb.server.bean.EsbRequest;
import com.zalmevel.esb.server.bean.EsbResponse;
import com.zalmevel.esb.server.bean.event.EventDelRequest;
import com.zalmevel.esb.server.bean.event.EventGetRequest;
import com.zalmevel.esb.server.bean.event.EventsGetRequest;
import com.zalmevel.esb.server.bean.event.ExecuteRequest;
import com.zalmevel.esb.server.bean.event.ParamGetRequest;
import com.zalmevel.esb.server.bean.event.ParamsGetRequest;
import com.zalmevel.esb.server.event.EventManager;
import com.zalmevel.esb.server.event.Security;
import com.zalmevel.esb.spi.EsbService;
import com.zalmevel.esb.spi.RequestConfig;
import com.zalmevel.esb.util.EncoderHandler;
import com.zalmevel.esb.util.SignUtils;

import java.util.Map;

public class EsbServiceImpl implements EsbService {
	/**
	 * Client address stamped on every request built here, whatever the real caller is.
	 */
	private static final String ip="127.0.0.1";
	/**
	 * Set only by init; until then it is null, and each request-building method throws
	 * NullPointerException on its first getter call.
	 */
	private RequestConfig requestConfig;
	@Override
	public String getProtocol() {
		return "local";
	}

	@Override
	public void init(RequestConfig requestConfig) {
	    this.requestConfig=requestConfig;
	}
	
	/**
	 * The encryption name is matched case-insensitively; a null name matches neither branch and
	 * sends plain credentials. For md5 or sha1, the username and password are each concatenated
	 * with the timestamp text before hashing, so user "u" at timestamp 1000 is sent as the hash of
	 * "u1000". The credentials therefore change with every timestamp.
	 */
	private void setPassword(Security request,String timestamp) {
	    if("md5".equalsIgnoreCase(requestConfig.getEncryption())) {
	        request.setUsername(EncoderHandler.encode("MD5",requestConfig.getUserName()+timestamp));
            request.setPassword(EncoderHandler.encode("MD5",requestConfig.getPassword()+timestamp));
	    }else if("sha1".equalsIgnoreCase(requestConfig.getEncryption())) {
	        request.setUsername(EncoderHandler.encode("SHA1",requestConfig.getUserName()+timestamp));
            request.setPassword(EncoderHandler.encode("SHA1",requestConfig.getPassword()+timestamp));
	    }else {
	        request.setUsername(requestConfig.getUserName());
            request.setPassword(requestConfig.getPassword());
	    }
	}

	@Override
	public String execute(String key, String params) {
		ExecuteRequest request=new ExecuteRequest();
		request.setAppkey(requestConfig.getAppKey());
        request.setUsername(requestConfig.getUserName());
        request.setPassword(requestConfig.getPassword());
		request.setTimestamp(System.currentTimeMillis());
		request.setFormat(requestConfig.getFormat());
		// Must follow setTimestamp so the hashed credentials use the same timestamp the request
		// carries; it replaces the plain credentials set just above.
		setPassword(request,String.valueOf(request.getTimestamp()));
		request.setEventkey(key);
		request.setParams(params);
		request.setClientIp(ip);
		String sercetKey=requestConfig.getSercetKey();
		// Signing needs both the flag and a non-empty secret key; otherwise the request is sent
		// unsigned with no error. It comes after all fields are set, so that the signed parameters
		// are collected from the finished request.
		if(requestConfig.isSign()) {
	        if(sercetKey!=null&&!sercetKey.isEmpty()) {
	            request.setSign(getSign(request, sercetKey));
	        }
		}
		
		// A fresh manager per call, so nothing is carried between calls on this object.
		EventManager manager=new EventManager();
		EsbResponse response=manager.execute(request);
		// The caller receives only the response's string form, not the response object.
		return response.toString();
	}

	@Override
	public String getList() {
		EventsGetRequest esbRequest=new EventsGetRequest();
		esbRequest.setAppkey(requestConfig.getAppKey());
		esbRequest.setFormat(requestConfig.getFormat());
		esbRequest.setTimestamp(System.currentTimeMillis());
		// The timestamp is set first, so the credentials are derived from the value sent on the
		// request.
		setPassword(esbRequest,String.valueOf(esbRequest.getTimestamp()));
		esbRequest.setClientIp(ip);
		String sercetKey=requestConfig.getSercetKey();
		if(requestConfig.isSign()) {
	        if(sercetKey!=null&&!sercetKey.isEmpty()) {
	            esbRequest.setSign(getSign(esbRequest, sercetKey));
	        }
		}
		
		EventManager manager=new EventManager();
		EsbResponse response=manager.getList(esbRequest);
		return response.toString();
	}

	@Override
	public String getBaseDetail(String key) {
		EventGetRequest esbRequest=new EventGetRequest();
		esbRequest.setAppkey(requestConfig.getAppKey());
		esbRequest.setFormat(requestConfig.getFormat());
		esbRequest.setTimestamp(System.currentTimeMillis());
		setPassword(esbRequest,String.valueOf(esbRequest.getTimestamp()));
		esbRequest.setClientIp(ip);
		// The event key is set before signing, so it is on the request when the signature
		// parameters are gathered.
		esbRequest.setEventkey(key);
		String sercetKey=requestConfig.getSercetKey();
		if(requestConfig.isSign()) {
	        if(sercetKey!=null&&!sercetKey.isEmpty()) {
	            esbRequest.setSign(getSign(esbRequest, sercetKey));
	        }
		}
		
		EventManager manager=new EventManager();
		EsbResponse response=manager.getBaseDetail(esbRequest);
		return response.toString();
	}

	@Override
	public String getParams(String key, String transmitType) {
		ParamsGetRequest esbRequest=new ParamsGetRequest();
		esbRequest.setAppkey(requestConfig.getAppKey());
		esbRequest.setFormat(requestConfig.getFormat());
		esbRequest.setTimestamp(System.currentTimeMillis());
		setPassword(esbRequest,String.valueOf(esbRequest.getTimestamp()));
		esbRequest.setClientIp(ip);
		esbRequest.setEventkey(key);
		// Passed through as given, with no check here.
		esbRequest.setTransmitType(transmitType);
		String sercetKey=requestConfig.getSercetKey();
		if(requestConfig.isSign()) {
	        if(sercetKey!=null&&!sercetKey.isEmpty()) {
	            esbRequest.setSign(getSign(esbRequest, sercetKey));
	        }
		}
		
		EventManager manager=new EventManager();
		EsbResponse response=manager.getParams(esbRequest);
		return response.toString();
	}

	@Override
	public String getParamsDetail(String key, String transmitType, String paramKey) {
		ParamGetRequest esbRequest=new ParamGetRequest();
		esbRequest.setAppkey(requestConfig.getAppKey());
		esbRequest.setFormat(requestConfig.getFormat());
		esbRequest.setTimestamp(System.currentTimeMillis());
		setPassword(esbRequest,String.valueOf(esbRequest.getTimestamp()));
		esbRequest.setClientIp(ip);
		esbRequest.setEventkey(key);
		esbRequest.setTransmitType(transmitType);
		// The parameter key is the last field set before signing.
		esbRequest.setParamkey(paramKey);
		String sercetKey=requestConfig.getSercetKey();
		if(requestConfig.isSign()) {
	        if(sercetKey!=null&&!sercetKey.isEmpty()) {
	            esbRequest.setSign(getSign(esbRequest, sercetKey));
	        }
		}
		EventManager manager=new EventManager();
		EsbResponse response=manager.getParamsDetail(esbRequest);
		return response.toString();
	}

	@Override
	public String add(String key, String params) {
		EventManager manager=new EventManager();
		EsbResponse response=manager.add(null);
		return response.toString();
	}

	@Override
	public String edit(String key, String params) {
		EventManager manager=new EventManager();
		EsbResponse response=manager.edit(null);
		return response.toString();
	}

	@Override
	public String delete(String key) {
        // Same building sequence as the query methods, with the event key identifying what to
        // delete.
        EventDelRequest esbRequest=new EventDelRequest();
        esbRequest.setAppkey(requestConfig.getAppKey());
        esbRequest.setFormat(requestConfig.getFormat());
        esbRequest.setClientIp(ip);
        esbRequest.setTimestamp(System.currentTimeMillis());
        setPassword(esbRequest,String.valueOf(esbRequest.getTimestamp()));
        esbRequest.setEventkey(key);
        String sercetKey=requestConfig.getSercetKey();
        // The sign step stays after every setter here too, since later changes would not be
        // reflected in the signature.
        if(requestConfig.isSign()) {
            if(sercetKey!=null&&!sercetKey.isEmpty()) {
                esbRequest.setSign(getSign(esbRequest, sercetKey));
            }
        }
		
		EventManager manager=new EventManager();
		EsbResponse response=manager.delete(esbRequest);
		return response.toString();
	}
	
	/**
	 * Collects the request's signature parameters as a map and passes them with the secret key to
	 * SignUtils.sign. Callers store the returned value as the request's sign field.
	 */
	private String getSign(EsbRequest esbRequest, String sercetKey) {
        Map<String, String> map = esbRequest.wgetSignParams();
        String sign = SignUtils.sign(map, sercetKey);
        return sign;
	}

}
