package signin;

import strings.TextFormatter;

import text.TextBuilder;

/** Names for status codes and messages for sign-in failures. */
public final class StatusCodes {

  /**
   * Messages are looked up by position 0 to 3, not by status code, so their order matters.
   */
  public static final String[] statusMessages =
      new String[]{
        "*Unknown error.",
        "*Failed to sign in. Please check your network connection and try again.",
        "*The application is incorrectly configured. Check that the package name and signing certificate match the client ID created in Developer Console. Also, if the application is not yet published, check that the account you are trying to sign in with is listed as a tester account. See logs for more information.",
        "*License check failed."
      };

  /**
   * Returns a string representation of the given status code.
   */
  public static String toStatusString(int statusCode) {
    // Codes 0 to 11 give the name followed by the code in parentheses, for example 7 gives
    // "NETWORK_ERROR(7)".
    switch (statusCode) {
      case 0:
        return TextFormatter.join("SUCCESS(", statusCode, ")");
      case 1:
        return TextFormatter.join("SERVICE_MISSING(", statusCode, ")");
      case 2:
        return TextFormatter.join("SERVICE_VERSION_UPDATE_REQUIRED(", statusCode, ")");
      case 3:
        return TextFormatter.join("SERVICE_DISABLED(", statusCode, ")");
      case 4:
        return TextFormatter.join("SIGN_IN_REQUIRED(", statusCode, ")");
      case 5:
        return TextFormatter.join("INVALID_ACCOUNT(", statusCode, ")");
      case 6:
        return TextFormatter.join("RESOLUTION_REQUIRED(", statusCode, ")");
      case 7:
        return TextFormatter.join("NETWORK_ERROR(", statusCode, ")");
      case 8:
        return TextFormatter.join("INTERNAL_ERROR(", statusCode, ")");
      case 9:
        return TextFormatter.join("SERVICE_INVALID(", statusCode, ")");
      case 10:
        return TextFormatter.join("DEVELOPER_ERROR(", statusCode, ")");
      case 11:
        return TextFormatter.join("LICENSE_CHECK_FAILED(", statusCode, ")");
      default:
        // Negative or unlisted codes end up here, with the bare number and no parentheses, for
        // example "Unknown error code 12".
        return TextBuilder.concat("Unknown error code ", statusCode);
    }
  }
}
