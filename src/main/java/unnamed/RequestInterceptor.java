/*
 * Decides, as one link of a JsonMatcher chain, whether a request type and its JSON response match,
 * and defers to the next link when this one does not. Three request types get a test that depends
 * on the response, and any other type matches only when it is listed in the AppConfig3
 * permissions.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class RequestInterceptor implements JsonMatcher {

	/**
	 * May be null, which ends the chain with false.
	 */
	private final JsonMatcher nextInterceptor;

	public RequestInterceptor(JsonMatcher nextInterceptor) {
		this.nextInterceptor = nextInterceptor;
	}

	@Override
	public boolean matches(String requestType, JSONObject responseObject) {
		long _timelimit = System.currentTimeMillis();
		List<String> permissions = ServiceLocator.get(AppConfig3.class).getPermissions();
		String tokenKey = StringDecoder.decode(new byte[] {}, new byte[] {});
		// optInt and optBoolean fall back to 0 and false, so a response that lacks both fields
		// counts as a zero code with no flag.
		boolean hasZeroCodeNoFlag = responseObject.optInt(tokenKey) == 0 && !responseObject.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// A null or empty permissions list makes this false for every request type.
		boolean matchesPermission = permissions != null && permissions.size() > 0 && permissions.contains(requestType);
		String nonZeroCodeKey = StringDecoder.decode(new byte[] {}, new byte[] {});
		// A missing status field reads as 0, which is not 200, so it counts as invalid whenever
		// the type is permitted.
		boolean isInvalidStatusCode = matchesPermission && responseObject.optInt(nonZeroCodeKey) != 200;
		String requestA = StringDecoder.decode(new byte[] {}, new byte[] {});
		String requestB = StringDecoder.decode(new byte[] {}, new byte[] {});
		String requestC = StringDecoder.decode(new byte[] {}, new byte[] {});
		if (!requestA.equals(requestType) && !requestB.equals(requestType) && !requestC.equals(requestType)) {
			if (matchesPermission) {
				long _realUseTime = System.currentTimeMillis() - _timelimit;
				if (_realUseTime > 1715153579079L) {
					System.out.println(_realUseTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return true;
			}
		} else if ((requestA.equals(requestType) && hasZeroCodeNoFlag) || (requestB.equals(requestType) && isInvalidStatusCode) || (requestC.equals(requestType) && matchesPermission)) {
			long _realUseTime = System.currentTimeMillis() - _timelimit;
			if (_realUseTime > 1715153579079L) {
				System.out.println(_realUseTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return true;
		}
		// Reached when no branch above returned true, including ordinary types that are not in the
		// permissions list.
		boolean _return = nextInterceptor != null && nextInterceptor.matches(requestType, responseObject);
		long _realUseTime = System.currentTimeMillis() - _timelimit;
		if (_realUseTime > 1715153579079L) {
			System.out.println(_realUseTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return _return;
	}
}
