#!/usr/bin/env bash
# Test TLS material, made at build time (exec-maven-plugin, phase generate-test-resources), never
# committed. One self-signed RSA certificate whose subjectAltName holds every name in the test
# hosts file (plus IP 127.0.0.1):
#   <out>/server.p12      key + certificate, for the tests' local HTTPS server
#   <out>/truststore.p12  the certificate alone; surefire passes it as javax.net.ssl.trustStore
#   <out>/server.pem      the certificate in PEM (SSL_CERT_FILE for yt-dlp in YtDlpTest)
# PKCS12, password "changeit". Skipped when server.p12 is newer than the hosts file and this script.
# Usage: build/test-tls.sh <out dir> <hosts file>
set -euo pipefail
OUT="$1"; HOSTS="$2"; PASS=changeit
if [ -f "$OUT/server.p12" ] && [ -f "$OUT/truststore.p12" ] &&
   [ "$OUT/server.p12" -nt "$HOSTS" ] && [ "$OUT/server.p12" -nt "$0" ]; then
  echo "test-tls.sh: $OUT is up to date"; exit 0
fi
rm -rf "$OUT"; mkdir -p "$OUT"
SAN=$(sed -e 's/#.*//' "$HOSTS" | awk 'NF >= 2 { for (i = 2; i <= NF; i++) print "dns:" $i }' | sort -u | paste -sd, -)
SAN="$SAN,ip:127.0.0.1"
keytool -genkeypair -noprompt -alias server -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=proto test server" -ext "SAN=$SAN" \
  -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PASS" -keypass "$PASS"
keytool -exportcert -rfc -alias server -keystore "$OUT/server.p12" -storepass "$PASS" -file "$OUT/server.pem"
keytool -importcert -noprompt -alias server -file "$OUT/server.pem" \
  -storetype PKCS12 -keystore "$OUT/truststore.p12" -storepass "$PASS"
echo "test-tls.sh: $OUT/server.p12 + truststore.p12, SAN=$SAN"
