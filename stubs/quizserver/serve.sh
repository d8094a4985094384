#!/usr/bin/env bash
# Runs a command with the quiz server stand-in (server.py) listening on 127.0.0.1:80, then stops it.
# Usage: bash stubs/quizserver/serve.sh mvn -B test
here=$(dirname "$(readlink -f "$0")")
python3 "$here/server.py" --port 80 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for i in $(seq 1 50); do
	python3 -c "import socket; socket.create_connection(('127.0.0.1', 80), 1)" 2>/dev/null && break
	sleep 0.1
done
"$@"
