set -e
javac -d build -cp "/usr/share/java/*" $(find src stubs -name "*.java")
export CLASSPATH="$PWD/build:/usr/share/java/*"
cd $(mktemp -d)
n=0
ok() { grep -q "$1" out; n=$((n+1)); }
java jproxy.init >out
ok Insufficient
openssl req -x509 -newkey rsa -nodes -subj /CN=me -keyout key -out cert 2>/dev/null
X509_USER_CERT=cert X509_USER_KEY=key java -DX509_USER_PROXY=proxy jproxy.init k u password localhost >out
openssl x509 -in proxy -noout -issuer >>out
ok "issuer=CN = me"
ok "put failed"
java -Dslcs.idps=elsewhere,localhost jproxy.init localhost u password >out
ok "Matched: 1"
ok "get failed"
echo "$n passed, 0 failed"
